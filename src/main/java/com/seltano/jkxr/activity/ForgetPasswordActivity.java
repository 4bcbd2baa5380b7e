/*
 * First step of a password reset. Tapping the code button runs IsNotRegister, which checks the
 * phone's format and asks the server whether it is registered. Only a registered number (isTrue 1)
 * goes on to getCode, which requests an SMS, keeps the returned secret and starts a 60-second
 * countdown on the button. Next checks the phone and code, then passes phone, code and secret to
 * ForgetPassword2Activity and closes this screen.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.IsRegisterBean;
import com.seltano.jkxr.databinding.ActivityForgetPasswordBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.SMSBean;
import com.seltano.jkxr.util.Utils;
import com.seltano.jkxr.util.VerificationCountDownTimer;

import java.util.HashMap;

//忘记密码1
public class ForgetPasswordActivity extends BaseActivity {
    ActivityForgetPasswordBinding binding;

    /**
     * Set only by a successful SMS request. It stays null until then, and Next forwards it as it
     * is.
     */
    private String secret;
    /**
     * A new timer is created on every successful SMS request.
     */
    VerificationCountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        initClick();

    }

    private void initClick() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: empty phone, malformed phone, empty code. The first one
                // that fails shows a toast and the screen stays. Next does not check whether a
                // code was ever requested.
                if (TextUtils.isEmpty(binding.etPhone.getText())) {
                    FToast.show(mContext, "请输入手机号");
                    return;
                } else if (!Utils.isMobileNO(binding.etPhone.getText().toString())) {
                    FToast.show(mContext, "请输入正确的手机号码");
                    return;
                } else if (TextUtils.isEmpty(binding.etCode.getText())) {
                    FToast.show(mContext, "请输入验证码");
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("phone", binding.etPhone.getText().toString());
                bundle.putString("code", binding.etCode.getText().toString());
                bundle.putString("secret", secret);
                startActivitys(mContext, ForgetPassword2Activity.class, bundle);
                // This screen closes once the next step opens, so going back from step 2 does not
                // return here.
                finish();
            }
        });
        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsNotRegister();
            }
        });
    }

    //获取验证码
    private void getCode() {
        // The phone is read from the field again rather than passed in, so it is checked again
        // here even though IsNotRegister has already checked it.
        String phone = binding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            FToast.show(mContext, "请输入手机号");
            return;
        } else if (!Utils.isMobileNO(phone)) {
            FToast.show(mContext, "请输入正确的手机号码");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("smsType", "3");
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.SEND_SMS, map);
        finalOkGo.request(okBase, new Callback<SMSBean>() {
            @Override
            public void onSuccess(SMSBean bean) {
                if (bean.getCode() == 1) {
                    secret = bean.getData().getSecret();
                    // The countdown runs for 60000 ms and ticks every 1000 ms. Each tick disables
                    // the button and shows the whole seconds left; at 42300 ms left, integer
                    // division shows 42. When it finishes, the button is enabled again with the
                    // retry text.
                    timer = new VerificationCountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            binding.tvCode.setEnabled(true);
                            binding.tvCode.setText("重新获取");
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                            super.onTick(millisUntilFinished);
                            binding.tvCode.setEnabled(false);
                            binding.tvCode.setText("重新发送（" + millisUntilFinished / 1000 + "s)");
                        }
                    };
                    timer.timerStart(true);
                } else {
                    FToast.show(mContext, bean.getMsg());
                }

            }
        }, false);
    }

    //判断 该手机号是否注册
    private void IsNotRegister() {
        // Checks the format locally first, so malformed numbers never reach the registration
        // request.
        String phone = binding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            FToast.show(mContext, "请输入手机号");
            return;
        } else if (!Utils.isMobileNO(phone)) {
            FToast.show(mContext, "请输入正确的手机号码");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.verifyUsername, map);
        finalOkGo.request(okBase, new Callback<IsRegisterBean>() {
            @Override
            public void onSuccess(IsRegisterBean bean) {
                // Only a reply with code 1 is examined further. isTrue 0 shows a not-registered
                // toast, 1 calls getCode, and any other value does nothing.
                if (bean.getCode() == 1) {
                    //0：未注册，1：已注册
                    if (bean.getData().getIsTrue() == 0) {
                        FToast.show(mContext, "此手机号尚未注册");
                    } else if (bean.getData().getIsTrue() == 1) {
                        getCode();
                    }
                } else {
                    FToast.show(mContext, bean.getMsg());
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
