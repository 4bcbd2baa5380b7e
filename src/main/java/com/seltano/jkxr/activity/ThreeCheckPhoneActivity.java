/*
 * Asks for a phone number for an account identified by an openid. The login details (type, openid,
 * name, headSrc, sex) arrive as intent extras. Tapping the right-hand button validates the number
 * and asks verifyUsername about it. It then forwards the number, those extras and a reg_type flag
 * to PerfectActivity and finishes. The back button hides the keyboard and closes the screen.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.IsRegisterBean;
import com.seltano.jkxr.databinding.ActivityThreeCheckPhoneBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThreeCheckPhoneActivity extends BaseActivity implements View.OnClickListener{
    ActivityThreeCheckPhoneBinding binding;

    /**
     * Each of these is overwritten in onCreate by getStringExtra, so a missing extra leaves it
     * null rather than empty.
     */
    private String type = "";
    private String openid = "";
    private String name = "";
    private String headSrc = "";
    private String sex = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_three_check_phone);
        setImmersiveStatusBar(true,getResources().getColor(R.color.theme_color));

        type = getIntent().getStringExtra("type");
        openid = getIntent().getStringExtra("openid");
        name = getIntent().getStringExtra("name");
        headSrc = getIntent().getStringExtra("headSrc");
        sex = getIntent().getStringExtra("sex");

        initClick();

    }

    /**
     * Hides the soft keyboard. It is called before both paths that finish this screen.
     */
    public void hindView() {
        List<View> views = new ArrayList<>();
        views.add(binding.etPhone);
        hideSoftKeyboard();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                hindView();
                finish();
                break;
            case R.id.tv_right:
                isRegister();
                break;
            default:
                break;
        }
    }

    private void initClick() {
        binding.llBack.setOnClickListener(this);
        binding.tvRight.setOnClickListener(this);
    }

    private void isRegister() {
        // A number rejected by Utils.isMobileNO stops here with a toast, and no request is sent.
        if (!Utils.isMobileNO(binding.etPhone.getText().toString())) {
            FToast.show(mContext, "请输入正确的手机号码");
            return;
        }
        Map<String,Object> params = new HashMap<>();
        params.put("phone", binding.etPhone.getText().toString());
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.verifyUsername,params);
        finalOkGo.request(okBase, new Callback<IsRegisterBean>() {
            @Override
            public void onSuccess(IsRegisterBean response) {
                // Runs for any reply code: the screen always moves on to PerfectActivity, and only
                // reg_type depends on the answer.
                hindView();
                Bundle bundle = new Bundle();
                bundle.putString("phone", binding.etPhone.getText().toString());
                bundle.putString("type",type);
                // Concatenating with "" turns a null openid into the text "null".
                bundle.putString("openid",openid+"");
                bundle.putString("name",name);
                bundle.putString("headSrc",headSrc);
                bundle.putString("sex",sex);
                // verifyUsername answers code 1 either way; data.isTrue 1 means the number is registered
                if (response.getCode() == 1 && response.getData().getIsTrue() == 1) {
                    // reg_type is "1" for a registered number and "0" otherwise, including for any
                    // code other than 1.
                    bundle.putString("reg_type", "1");
                } else {
                    bundle.putString("reg_type", "0");
                }
                startActivitys(mContext, PerfectActivity.class, bundle);
                finish();
            }
        },false);

    }
}
