/*
 * Shows one volunteer activity and lets the user sign up. onCreate reads activityId from the
 * intent, and getData loads the details, which setData writes into the views and uses to enable or
 * disable the sign-up button. A tap on that button runs isVolunteerStatus, which either submits
 * the sign-up through reportData or opens RegisterVolunteersActivity, so the sign-up post only
 * ever follows the volunteer check.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.ActivityDetailsBean;
import com.seltano.jkxr.bean.VolunteersBean;
import com.seltano.jkxr.databinding.ActivityHuoDongDetailBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.SpUtil;

import java.util.HashMap;

public class HuoDongDetailActivity extends BaseActivity {

    ActivityHuoDongDetailBinding binding;
    /**
     * Set once from the activityId extra and sent with both the details request and the sign-up
     * post.
     */
    private String activityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_huo_dong_detail);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("活动详情");
        activityId = getIntent().getStringExtra("activityId");
        getData();

        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isVolunteerStatus();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // The details request carries the stored userToken and user_id along with the activity id.
        // A response code of 1 means success; any other code shows the server message.
        map.put("userToken", SpUtil.getString("userToken"));
        map.put("userId", SpUtil.getString("user_id"));
        map.put("activityId", activityId);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.activityCirclesDetails, map);
        finalOkGo.request(okBase, new Callback<ActivityDetailsBean>() {
            @Override
            public void onSuccess(ActivityDetailsBean response) {
                if (response.getCode() == 1) {
                    setData(response.getData());
                } else {
                    FToast.show(mContext, response.getMsg());
                }
            }
        }, true);
    }

    private void setData(ActivityDetailsBean.ActivityDetailsData data) {
        //0正在报名   1活动结束   2暂未开始
        if (data.getStatus().equals("0")) {
            binding.tvType.setText("正在报名");

            // While sign-up is open, an applyStatus of 1 marks the user as already signed up and
            // locks the button; any other value leaves it tappable.
            if (data.getApplyStatus() != 1) {
                binding.tvOk.setText("报 名");
                binding.tvOk.setEnabled(true);
                binding.tvOk.setBackgroundResource(R.drawable.shape_login);
            } else {
                binding.tvOk.setText("已报名");
                binding.tvOk.setEnabled(false);
                binding.tvOk.setBackgroundResource(R.drawable.shape_login_gray);
            }
        } else if (data.getStatus().equals("1")) {
            binding.tvType.setText("已结束");
            binding.tvOk.setEnabled(false);
            binding.tvOk.setBackgroundResource(R.drawable.shape_login_gray);
        } else if (data.getStatus().equals("2")) {
            binding.tvType.setText("暂未开始");
            binding.tvOk.setEnabled(false);
            binding.tvOk.setBackgroundResource(R.drawable.shape_login_gray);
        }

        binding.tvTitle.setText(data.getTheme());
        binding.tvData.setText(data.getStartTime() + "至" + data.getStopTime());
        binding.tvCall.setText(data.getApplyWay());
        binding.tvAdress.setText(data.getAddressShort());
        binding.tvGroup.setText(data.getOrganization());
        binding.tvPeople.setText(data.getContactPersion());
        binding.tvPhone.setText(data.getPhone());
        binding.tvTheme.setText(data.getActivityType());
        binding.tvContent.setText(data.getActivityContent());

        // Counts are shown with a person suffix, e.g. an applyNum of 12 becomes "12人".
        binding.tvApplyNum.setText(data.getApplyNum() + "人");
        binding.tvTotalNum.setText(data.getTotalNum() + "人");
        // The image is loaded only when a URL is present; otherwise the view keeps whatever the
        // layout gives it.
        if (!TextUtils.isEmpty(data.getActivityUrl())) {
            GlideUtil.intoDefault(mContext, data.getActivityUrl(), binding.ivHuodong);
        }
    }

    //志愿者判断
    private void isVolunteerStatus() {
        HashMap<String, Object> map = new HashMap<>();
        // The check sends no parameters of its own. An auditStatus of "0" goes on to the sign-up
        // post; any other value sends the user to the volunteer registration screen instead.
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.volunteerSelect, map);
        finalOkGo.request(okBase, new Callback<VolunteersBean>() {
            @Override
            public void onSuccess(VolunteersBean response) {
                if ("0".equals(response.getData().getAuditStatus())) {
                    reportData();
                } else {
                    startActivitys(mContext, RegisterVolunteersActivity.class, null);
                }
            }
        }, false);
    }

    //志愿报名
    private void reportData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);

        // Posts only the activity id. On code 1 a success toast is shown and the page is not
        // reloaded, so the button keeps its current label until getData runs again.
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.activitySeedSave, map);
        finalOkGo.request(okBase, new Callback<ActivityDetailsBean>() {
            @Override
            public void onSuccess(ActivityDetailsBean response) {
                if (response.getCode() == 1) {
                    FToast.show(mContext, "报名成功！");
                } else {
                    FToast.show(mContext, response.getMsg());
                }
            }
        }, true);
    }
}
