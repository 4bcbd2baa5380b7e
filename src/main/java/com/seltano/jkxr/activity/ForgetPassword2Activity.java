/*
 * Second step of a password reset. It receives the phone, code and secret from the bundle built by
 * ForgetPasswordActivity and posts them with the new password and the device IP to the reset
 * endpoint. A code of 1 closes the screen; any other code shows the server's message.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.databinding.ActivityForgetPassword2Binding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.Utils;

import java.util.HashMap;

//忘记密码2
public class ForgetPassword2Activity extends BaseActivity {
    ActivityForgetPassword2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password2);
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
        String phone = getIntent().getStringExtra("phone");
        // A missing phone extra turns into the text "null" in this message, because Java string
        // concatenation writes null that way.
        binding.tvMsg.setText("请设置" + phone + "的登录密码");
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPassword();
            }
        });
    }

    private void setPassword() {
        // The password is not trimmed, so spaces are kept as part of it, and a password of only
        // spaces passes the empty check.
        String password = binding.etPassword.getText().toString();
        // The extras are read again on every submit. Only the password comes from the form, so an
        // empty phone, code or secret is still sent.
        String phone = getIntent().getStringExtra("phone");
        String code = getIntent().getStringExtra("code");
        String secret = getIntent().getStringExtra("secret");
        if (TextUtils.isEmpty(password)) {
            FToast.show(mContext, "请输入密码");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("newPassword", password);
        map.put("secret", secret);
        map.put("ip", Utils.getIPAddress(mContext));
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.RESET_PASSWORD, map);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.getCode() == 1) {
                    FToast.show(mContext, "修改成功");
                    finish();
                } else {
                    FToast.show(mContext, bean.getMsg());
                }

            }
        }, true);
    }
}
