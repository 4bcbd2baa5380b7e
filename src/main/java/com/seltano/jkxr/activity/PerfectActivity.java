/*
 * Completes a third-party login by binding the account to a phone number. onCreate reads the
 * identity fields from the intent. A reg_type of "1" hides the password box. The user requests an
 * SMS code, and the success reply stores a secret and starts a 60-second resend countdown. The
 * login button then validates name, password when reg_type is "0", and code, then posts everything
 * together with the secret. A successful bind saves the user and opens the main screen.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.UserBean;
import com.seltano.jkxr.databinding.ActivityPerfectBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.RegularUtil;
import com.seltano.jkxr.util.SMSBean;
import com.seltano.jkxr.util.UserUtil;
import com.seltano.jkxr.util.VerificationCountDownTimer;

import java.util.HashMap;

/**
 * 第三方登录时完善资料
 *
 */

public class PerfectActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPerfectBinding binding;

    /**
     * Created anew on each successful code request; it drives the enabled state and text of the
     * code button.
     */
    VerificationCountDownTimer timer;
    private String type = "";
    private String openid = "";
    private String name = "";
    private String headSrc = "";
    private String sex = "";
    /**
     * Empty until getCode succeeds. loginBind sends whatever value it holds at that moment.
     */
    private String secret = "";
    private String phone = "";
    private String reg_type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_perfect);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_color));
        initClick();

        type = getIntent().getStringExtra("type");
        openid = getIntent().getStringExtra("openid");
        name = getIntent().getStringExtra("name");
        headSrc = getIntent().getStringExtra("headSrc");
        sex = getIntent().getStringExtra("sex");
        phone = getIntent().getStringExtra("phone");
        reg_type = getIntent().getStringExtra("reg_type");
        // Only "1" hides the password field. loginBind reads and sends the password only when
        // reg_type is "0", so any other value shows the field but does not send it.
        if("1".equals(reg_type)){
            binding.etPassword.setVisibility(View.GONE);
        }else{
            binding.etPassword.setVisibility(View.VISIBLE);
        }

        // The masked phone number comes from the intent extra; that same number is used for both
        // the SMS request and the bind request.
        binding.tvGetCodePhone.setText("短信验证码已发送至" + RegularUtil.phoneNoHide(phone));
        binding.etName.setText(name);
    }

    private void initClick() {
        binding.tvCode.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.viewTitle.llBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_code:
                getCode();
                break;
            case R.id.tv_login:
                loginBind();
                break;
            case R.id.ll_back:
                hindView();
                finish();
                break;
        }
    }

    public void hindView() {
        hideSoftKeyboard();
    }

    private void loginBind(){
        String aCodeStr = binding.etCode.getText().toString();
        String nameStr = binding.etName.getText().toString();
        String password = "";
        // Checks run in order (name, then password for reg_type "0", then code), and the first
        // failure shows a toast and returns without a request.
        if(TextUtils.isEmpty(nameStr)){
            FToast.show(mContext, "请输入用户名");
            return;
        }

        if ("0".equals(reg_type)) {
            password = binding.etPassword.getText().toString();
            if (!RegularUtil.isPassword(password)) {
                FToast.show(mContext, "密码错误，请重新输入");
                binding.etPassword.setText("");
                return;
            }
        }

        if(TextUtils.isEmpty(aCodeStr)){
            FToast.show(mContext, "请输入验证码");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("openid",openid);
        params.put("type",type);
        params.put("secret",secret);
        params.put("phone",phone);
        if ("0".equals(reg_type)) {
            params.put("password", password);
        }
        params.put("code",aCodeStr);
        params.put("realName",nameStr);
        params.put("avatarUrl",headSrc);
        // "m" (or the "M" a failed earlier attempt left in the field) maps to "M"; every other value,
        // including a missing extra, is sent as "F". The field itself is overwritten.
        if("m".equalsIgnoreCase(sex)){
            sex = "M";
        }else{
            sex = "F";
        }
        params.put("sex",sex);
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.tripartiteLoginBinding, params);
        finalOkGo.request(okBase, new Callback<UserBean>() {
            @Override
            public void onSuccess(UserBean data) {
                // On code 1 the returned user data is saved before the main screen starts and this
                // screen closes. Any other code only shows the server message.
                if (data.getCode() == 1){
                    UserUtil.saveUserInfo(data.getData());
                    hideSoftKeyboard();

                    startActivitys(mContext, MainActivity.class, null);
                    finish();
                } else {
                    FToast.show(mContext, data.getMsg());
                }
            }
        }, true);
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("smsType","5");
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.SEND_SMS, params);
        finalOkGo.request(okBase, new Callback<SMSBean>() {
            @Override
            public void onSuccess(SMSBean data) {
                if (data.getCode() == 1) {
                    // The secret must be kept for loginBind, which posts it alongside the code.
                    secret = data.getData().getSecret();
                    // Runs 60 000 ms and ticks every 1 000 ms. The label shows whole seconds by
                    // integer division; for example, 45 800 ms left reads 45s. The button is
                    // disabled during ticks and re-enabled with 重新获取 on finish.
                    timer = new VerificationCountDownTimer(1000 * 60, 1000) {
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
                    FToast.show(mContext, data.getMsg());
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
