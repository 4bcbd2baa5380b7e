/*
 * Registers a new account by phone number in three network steps. Tapping the code button first
 * asks the server whether the number is registered, and only an unregistered number triggers the
 * SMS send. A successful send stores the returned secret. Tapping register then posts the phone,
 * password, typed code and that secret. The secret field is the state shared by these steps, so
 * registration is refused until a send has succeeded, while a 60-second countdown keeps the code
 * button disabled.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.IsRegisterBean;
import com.seltano.jkxr.bean.UserBean;
import com.seltano.jkxr.databinding.ActivityRegisterBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.SMSBean;
import com.seltano.jkxr.util.UserUtil;
import com.seltano.jkxr.util.Utils;
import com.seltano.jkxr.util.VerificationCountDownTimer;

import java.util.HashMap;

public class RegisterActivity extends BaseActivity {
    /**
     * Replaced by a new timer each time a code send succeeds.
     */
    VerificationCountDownTimer timer;
    ActivityRegisterBinding binding;

    /**
     * Null until an SMS send succeeds; userRegister treats an empty value as "no code requested
     * yet" and otherwise posts it together with the typed code.
     */
    private String secret;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initClick runs, because the listeners are attached to its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("新用户注册");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initClick();
    }

    private void initClick() {
        // The code button goes through IsNotRegister rather than getCode, so a code is only sent
        // after the server reports the number as unregistered.
        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsNotRegister();
            }
        });
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userRegister();
            }
        });
    }


    /**
     * Called only from IsNotRegister's success callback; it re-reads and re-validates the phone
     * field, so the current text is what gets sent.
     */
    private void getCode() {
        String phoneStr = binding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phoneStr)) {
            FToast.show(mContext, "请输入手机号");
            return;
        } else {
            if (!Utils.isMobileNO(phoneStr)) {
                FToast.show(mContext, "请输入正确的手机号码");
                return;
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phoneStr);
        params.put("smsType", "2");
        OkBase base = OkBaseUtil.getOkBase("post", Constant.URL.Api.SEND_SMS, params);
        finalOkGo.request(base, new Callback<SMSBean>() {
            @Override
            public void onSuccess(SMSBean smsBean) {
                // Only code 1 counts as success; any other value shows the server's message and
                // leaves secret and timer as they were.
                if (smsBean.getCode() == 1) {
                    secret = smsBean.getData().getSecret();
                    // 60000 ms in total with 1000 ms ticks; for example, 42300 ms remaining shows
                    // 42s because the long division truncates.
                    timer = new VerificationCountDownTimer(60000, 1000) {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            binding.tvCode.setEnabled(true);
                            binding.tvCode.setText("重新获取");
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                            super.onTick(millisUntilFinished);
                            // Disabling on every tick keeps the button from starting another
                            // check-and-send until onFinish re-enables it.
                            binding.tvCode.setEnabled(false);
                            binding.tvCode.setText("重新发送（" + millisUntilFinished / 1000 + "s)");
                        }
                    };
                    timer.timerStart(true);
                } else {
                    FToast.show(mContext, smsBean.getMsg());
                }
            }
        }, false);
    }

    private void IsNotRegister() {
        String phoneStr = binding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phoneStr)) {
            FToast.show(mContext, "请输入手机号");
            return;
        } else {
            if (!Utils.isMobileNO(phoneStr)) {
                FToast.show(mContext, "请输入正确的手机号码");
                return;
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phoneStr);
        OkBase base = OkBaseUtil.getOkBase("get", Constant.URL.Api.verifyUsername, params);
        finalOkGo.request(base, new Callback<IsRegisterBean>() {
            @Override
            public void onSuccess(IsRegisterBean isRegisterBean) {
                // A code other than 1 shows the server's message. An isTrue value other than 0 or
                // 1 does nothing.
                if (isRegisterBean.getCode() == 1) {
                    // 0: number not yet registered, so request a code; 1: already registered
                    if (isRegisterBean.getData().getIsTrue() == 0) {
                        getCode();
                    } else if (isRegisterBean.getData().getIsTrue() == 1) {
                        FToast.show(mContext, "此手机号已注册");
                    }
                } else {
                    FToast.show(mContext, isRegisterBean.getMsg());
                }
            }
        }, true);
    }


    /**
     * Validation happens in this order, stopping at the first failure: the phone must be non-empty
     * and pass Utils.isMobileNO, the password must be 6 to 18 characters inclusive, and a secret
     * must already be stored. The code field itself is sent as typed.
     */
    private void userRegister() {
        String phoneStr = binding.etPhone.getText().toString();
        String passwordStr = binding.etPassword.getText().toString();
        String codeStr = binding.etCode.getText().toString();
        if (TextUtils.isEmpty(phoneStr)) {
            FToast.show(mContext, "请输入手机号");
            return;
        } else {
            if (!Utils.isMobileNO(phoneStr)) {
                FToast.show(mContext, "请输入正确的手机号码");
                return;
            }
        }
        // Both bounds are inclusive, so a length of 5 or 19 is rejected while 6 and 18 pass.
        if (passwordStr.length() < 6 || passwordStr.length() > 18) {
            FToast.show(mContext, "请输入6-18位密码");
            return;
        }
        if (TextUtils.isEmpty(secret)) {
            FToast.show(mContext, "请先获取验证码");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phoneStr);
        params.put("password", passwordStr);
        params.put("code", codeStr);
        params.put("secret", secret);
        OkBase base = OkBaseUtil.getOkBase("post", Constant.URL.Api.userRegister, params);
        finalOkGo.request(base, new Callback<UserBean>() {
            @Override
            public void onSuccess(UserBean userBean) {
                if (userBean.getCode() == 1) {
                    // The returned user data is saved first. UserUtil.isRove is then given the
                    // context and the shared finalOkGo, and the activity closes.
                    UserUtil.saveUserInfo(userBean.getData());
                    hideSoftKeyboard();
                    UserUtil.isRove(mContext, finalOkGo);
                    finish();
                } else {
                    FToast.show(mContext, userBean.getMsg());
                }
            }
        }, true);
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
