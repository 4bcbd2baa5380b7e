/*
 * Logs a user in with a phone number and an SMS code. getCode validates the number, asks the
 * server to send a code, keeps the returned secret and starts a 60-second countdown on the send
 * button. login refuses to run until that secret exists, then sends it back with the phone, the
 * typed code and the device IP. On a successful login the returned user is saved, MainActivity is
 * opened and this screen closes.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.UserBean;
import com.seltano.jkxr.databinding.ActivityCodeLoginBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.SMSBean;
import com.seltano.jkxr.util.UserUtil;
import com.seltano.jkxr.util.Utils;
import com.seltano.jkxr.util.VerificationCountDownTimer;

import java.util.HashMap;

/**
 * 验证码登陆
 */
public class CodeLoginActivity extends BaseActivity {
    ActivityCodeLoginBinding binding;
    /**
     * Null until a send-code request succeeds; login checks it so getCode must have run first, and
     * each later successful send replaces it.
     */
    private String secret;//验证码id
    /**
     * Holds only the latest countdown, which is the one onDestroy cancels.
     */
    VerificationCountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_code_login);
        setImmersiveStatusBar(binding.llLogin);
        initClick();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops further onTick or onFinish calls from touching binding after the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void initClick() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
        binding.tvPasswordLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the password login screen on top of this one; this activity is not
                // finished.
                startActivitys(mContext, LoginActivity.class, null);
            }
        });
        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCode();
            }
        });
        binding.regiseter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivitys(mContext, RegisterActivity.class, null);
            }
        });
    }

    //获取验证码
    private void getCode() {
        String phone = binding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            FToast.show(mContext, "请输入手机号");
            return;
        } else if (!Utils.isMobileNO(phone)) {
            FToast.show(mContext, "请输入正确的手机号码");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("smsType", 1);
        OkBase request = OkBaseUtil.getOkBase("post", Constant.URL.Api.SEND_SMS, params);
        finalOkGo.request(request, new Callback<SMSBean>() {
            @Override
            public void onSuccess(SMSBean responseObj) {
                if (responseObj.getCode() == 1) {
                    secret = responseObj.getData().getSecret();
                    // 60000 ms in 1000 ms steps gives a countdown of about sixty ticks; while it
                    // runs each tick keeps the button disabled, so a second send cannot be fired
                    // mid-countdown.
                    timer = new VerificationCountDownTimer(60000L, 1000L) {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // When the countdown ends the button is re-enabled and relabelled so
                            // the user can request another code.
                            binding.tvCode.setEnabled(true);
                            binding.tvCode.setText("重新获取");
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                            super.onTick(millisUntilFinished);
                            binding.tvCode.setEnabled(false);
                            // Integer division drops the fraction, e.g. 45300 ms left shows as
                            // 45s.
                            binding.tvCode.setText("重新发送（" + millisUntilFinished / 1000 + "s)");
                        }
                    };
                    timer.timerStart(true);
                } else {
                    FToast.show(mContext, responseObj.getMsg());
                }
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
            }
        }, true);
    }

    //登陆
    private void login() {
        String phone = binding.etPhone.getText().toString();
        String code = binding.etCode.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            FToast.show(mContext, "请输入手机号");
            return;
        } else if (!Utils.isMobileNO(phone)) {
            FToast.show(mContext, "请输入正确的手机号码");
            return;
        }
        // The secret from the send-code response travels with the login request, so login is
        // blocked until getCode has succeeded at least once.
        if (TextUtils.isEmpty(secret)){
            FToast.show(mContext, "请先获取验证码");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        params.put("secret", secret);
        params.put("ip", Utils.getIPAddress(mContext));
        OkBase request = OkBaseUtil.getOkBase("post", Constant.URL.Api.SMS_LOGIN, params);
        finalOkGo.request(request, new Callback<UserBean>() {
            @Override
            public void onSuccess(UserBean responseObj) {
                if (responseObj.getCode() == 1) {
                    // The user is stored before MainActivity starts, and finish removes this
                    // screen so back does not return to the login form.
                    UserUtil.saveUserInfo(responseObj.getData());
                    hideSoftKeyboard();
                    startActivitys(mContext, MainActivity.class, null);
                    finish();
                } else {
                    FToast.show(mContext, responseObj.getMsg());
                }
            }
        }, true);
    }
}
