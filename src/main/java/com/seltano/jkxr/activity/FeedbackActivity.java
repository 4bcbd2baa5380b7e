/*
 * Collects a feedback message, a name and a contact number from the form and posts them with the
 * device IP address to the guestbook save endpoint. Each field is checked in turn, and the screen
 * closes only when the server answers with code 1. The three fields are filled only when submit is
 * pressed; nothing else reads them.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.databinding.ActivityFeedbackBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.MyLengthFilter;
import com.seltano.jkxr.util.Utils;

import java.util.HashMap;

//意见反馈
public class FeedbackActivity extends BaseActivity {
    ActivityFeedbackBinding binding;

    private String ask;//意见或问题
    private String name;//用户名
    private String phone;//联系方式


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding has to be set before intiClick runs, because every listener and filter there is
        // attached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("意见反馈");
        intiClick();
    }

    private void intiClick() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.etAsk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is rebuilt from the whole text after every edit, so pasted or
                // deleted text is counted too. The text is not trimmed, so spaces count here even
                // though setData trims them away.
                binding.tvAskNum.setText(s.toString().length() + "/300");
            }
        });
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setData();
            }
        });


        // setFilters replaces the field's whole filter array, so these length limits are the only
        // input filters on the two fields.
        binding.etName.setFilters(new InputFilter[]{new MyLengthFilter(4, mContext)});
        binding.etAsk.setFilters(new InputFilter[]{new MyLengthFilter(300, mContext)});
    }


    /**
     * The checks run in order: message, then name, then phone. The first empty one shows a toast
     * and returns before any request is built. Each value is trimmed first, so a field holding
     * only spaces counts as empty.
     */
    private void setData() {
        ask = binding.etAsk.getText().toString().trim();
        if (TextUtils.isEmpty(ask)) {
            FToast.show(mContext, "请填写您的意见或建议");
            return;
        }
        name = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            FToast.show(mContext, "输入真实姓名");
            return;
        }
        phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            FToast.show(mContext, "请输入联系方式");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("ip", Utils.getIPAddress(mContext));
        map.put("mobile", phone);
        map.put("username", name);
        map.put("text", ask);

        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.guestbookSave, map);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // A code of 1 shows the success toast and closes the screen. Any other code leaves
                // the form open, and this callback shows no message.
                if (bean.getCode() == 1) {
                    FToast.show(mContext, "提交成功");
                    finish();
                }

            }
        }, false);
    }


}
