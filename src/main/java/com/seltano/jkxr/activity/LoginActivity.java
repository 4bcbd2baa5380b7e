/*
 * Signs a user in with a phone number and password, or through a QQ, WeChat or Sina Weibo account.
 * On success it stores the returned user and opens MainActivity. The password path goes from
 * login() straight to the login endpoint. The third-party path sets type, asks ShareSDK for the
 * user's profile and receives it in onComplete. handler then carries the user id to the main
 * thread, where LoginBinding() sends it with type to the third-party login endpoint. platDB keeps
 * the profile, so a reply of -10 can go on to ThreeCheckPhoneActivity with name, icon and gender.
 */
package com.seltano.jkxr.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.UserBean;
import com.seltano.jkxr.databinding.ActivityLoginBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FLog;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.UserUtil;
import com.seltano.jkxr.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements PlatformActionListener {
    ActivityLoginBinding binding;
    private Animation shake;
    /**
     * Platform code sent with the openid: 1 for WeChat, 2 for QQ, 3 for Sina Weibo. The icon click
     * sets it just before the SDK call, and it stays 0 until an icon is clicked.
     */
    private int type = 0;
    /**
     * Profile store of the last platform that reached onComplete; LoginBinding reads name, icon
     * and gender from it when the server answers -10.
     */
    PlatformDb platDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        setImmersiveStatusBar(binding.llLogin);
        // Played on the agreement row when login is tapped with the checkbox unticked.
        shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        initClick();
    }

    private void initClick() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both document links open the same screen and differ only in the title and number extras
        // they pass.
        binding.tvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("number", "APP_USER_AGREEMENT");
                startActivitys(mContext, UserAgreementActivity.class, bundle);
            }
        });
        binding.tvYszv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("number", "APP_YSZC");
                startActivitys(mContext, UserAgreementActivity.class, bundle);
            }
        });
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        binding.tvCodeLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitys(mContext, CodeLoginActivity.class, null);
            }
        });
        binding.tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitys(mContext, ForgetPasswordActivity.class, null);
            }
        });
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing here means back from registration does not return to this screen.
                startActivitys(mContext, RegisterActivity.class, null);
                finish();
            }
        });
        /*
        第三方登陆
         */
        binding.ivQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // type must be set before the SDK call, because LoginBinding reads it later when
                // the profile result arrives.
                type = 2;
                QQ();
            }
        });
        binding.ivWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                Sina();
            }
        });
        binding.ivWeiChar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                WeChat();
            }
        });

    }

    private void login() {
        // Checks run in order: the agreement box, a non-empty and valid mobile number, then a
        // trimmed password of at least 6 characters. The first failure shakes or toasts and
        // returns without sending a request.
        if (!binding.cb.isChecked()) {
            binding.llAgreement.startAnimation(shake);
            return;
        }
        String username = binding.etUsername.getText().toString().trim();
        String pwd = binding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            FToast.show(mContext, "请输入手机号");
            return;
        } else {
            if (!Utils.isMobileNO(username)) {
                FToast.show(mContext, "请输入正确的手机号码");
                return;
            }
        }
        if (pwd.length() < 6) {
            FToast.show(mContext, "密码最短为 6 个字符");
            return;
        }
        // Worked example: "123456" Base64-encodes to "MTIzNDU2" plus a trailing newline under
        // DEFAULT, giving "s", that text, then "fg". encodeUrl turns the newline into %0A, the
        // next step strips it, and "sMTIzNDU2fg" is sent.
        pwd = "s" + new String(Base64.encodeToString(pwd.getBytes(), Base64.DEFAULT)) + "fg";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("phone", username);
        params.put("password", encodeUrl(pwd).replace("%0A", ""));
        params.put("ip", Utils.getIPAddress(mContext));
        OkBase request = OkBaseUtil.getOkBase("post", Constant.URL.Api.LOGIN, params);
        // On code 1 the user is saved before MainActivity starts, so screens opened there can read
        // it; any other code only shows the server message.
        finalOkGo.request(request, new Callback<UserBean>() {
            @Override
            public void onSuccess(UserBean data) {
                if (data.getCode() == 1) {
                    UserUtil.saveUserInfo(data.getData());
                    hideSoftKeyboard();
                    startActivitys(mContext, MainActivity.class, null);
                    finish();
                } else
                    FToast.show(mContext, data.getMsg());
            }
        }, true);
    }

    /**
     * 编码
     */
    public static String encodeUrl(String value) {
        // Percent-encodes everything except letters, digits, Uri's unreserved marks and the listed
        // characters, so Base64 '=' padding stays as is while '+' becomes %2B.
        return Uri.encode(value, "-![.:/,%?&=]");
    }

    /**
     * Created with the activity, so handleMessage runs on the main thread; this moves the user id
     * from the SDK callback to LoginBinding, where the request and later UI work start.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LoginBinding(msg.obj.toString());

        }
    };

    private void Sina() {
        // Each platform login first clears any stored authorization with removeAccount(true), so
        // the user is asked again. showUser(null) then fetches the current user's profile and
        // reports back to this activity as the listener.
        ShareSDK.setEnableAuthTag(true);
        Platform sina = ShareSDK.getPlatform("SinaWeibo");
        sina.removeAccount(true);
        sina.setPlatformActionListener(this); // 设置事件回调

        sina.isClientValid();
        sina.isAuthValid();
        sina.showUser(null);
    }

    private void WeChat() {
        Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
        ShareSDK.setEnableAuthTag(true);
        weixin.removeAccount(true);
        weixin.setPlatformActionListener(this); // 设置事件回调
        weixin.isClientValid();
        weixin.isAuthValid();
        weixin.showUser(null);
    }

    private void QQ() {
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        ShareSDK.setEnableAuthTag(true);
        qq.removeAccount(true);
        qq.setPlatformActionListener(this);
        qq.isClientValid();
        qq.isAuthValid();
        qq.showUser(null);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Copies the stored userTags into the result map only for the log line below.
        hashMap.put("userTags", platform.getDb().get("userTags"));
        Log.e("SDK+", " SdkTagsMainActivity platform: " + platform + " action: " + i + " hashMap " +hashMap+ "userTags" +
                hashMap.get("userTags"));
        // Only action code 8 continues; any other completed action is logged and ignored.
        if (i == 8) {
             Message msg = new Message();
            PlatformDb db = platform.getDb();
            platDB = db;
            //通过DB获取各种数据
            db.getToken();
            db.getUserGender();
            db.getUserIcon();
            db.getUserId();
            db.getUserName();
            FLog.d("getUserId： " + db.getUserId());
            FLog.d("getUserGender： " + db.getUserGender());
            FLog.d("getUserIcon： " + db.getUserIcon());
            FLog.d("getUserName： " + db.getUserName());
            // Only the platform user id is passed on, and LoginBinding sends it as the openid.
            msg.obj = db.getUserId();
            handler.sendMessage(msg);
        }
    }

    private void LoginBinding(String code) {
        // Code 1 logs in the same way as the password path. Code -10 forwards openid, type and the
        // profile from platDB to ThreeCheckPhoneActivity, or does nothing if no profile was
        // stored. Any other code shows the server message.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type", type);
        params.put("openid", code);
        OkBase request = OkBaseUtil.getOkBase("get", Constant.URL.Api.userThirdPartyLogin, params);
        finalOkGo.request(request, new Callback<UserBean>() {
            @Override
            public void onSuccess(UserBean data) {
                if (data.getCode() == 1) {
                    UserUtil.saveUserInfo(data.getData());
                    hideSoftKeyboard();
                    startActivitys(mContext, MainActivity.class, null);
                    finish();
                } else if (data.getCode() == -10) {
                    if(platDB == null)
                        return;
                    Bundle bundle = new Bundle();
                    bundle.putString("openid", code);
                    // type goes as a string in the bundle, unlike the integer in the request
                    // params.
                    bundle.putString("type", type + "");
                    bundle.putString("name", platDB.getUserName());
                    bundle.putString("headSrc", platDB.getUserIcon());
                    bundle.putString("sex", platDB.getUserGender());
                    startActivitys(mContext, ThreeCheckPhoneActivity.class, bundle);
                    finish();
                } else {
                    FToast.show(mContext, data.getMsg());
                }
            }
        }, true);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Failures and cancellations are only logged; the user sees no message and type keeps its
        // last value.
        Log.e("SDK+", " SdkTagsMainActivity onError platform: " + platform + " i: " + i + " throwable " +throwable.getMessage());
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Log.e("SDK+", " SdkTagsMainActivity onCancel platform: " + platform + " i: " + i);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
