/*
 * Shows why a real-name verification was rejected and lets the user start it again. The remark
 * comes from an AutonymSelectBean.DataBean passed under the intent extra "bean"; resubmitting
 * opens RealNameConfirmActivity and closes this screen.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.AutonymSelectBean;
import com.seltano.jkxr.databinding.ActivityRejectedBinding;

public class RejectedActivity extends BaseActivity implements View.OnClickListener {

    private ActivityRejectedBinding binding;
    private AutonymSelectBean.DataBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_rejected);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("认证驳回");
        bean = (AutonymSelectBean.DataBean) getIntent().getSerializableExtra("bean");
        // Without the extra, the remark view keeps its layout text; the leading spaces indent the
        // remark.
        if (null !=bean)
        binding.tvCardRemark.setText("       " + bean.getCardRemark());
    intiClick();
    }

    private void intiClick() {
        binding.llTitle.llBack.setOnClickListener(this);
        binding.tvResubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_resubmit:
                // This screen finishes after the launch, so going back from the confirm screen
                // does not return to the rejection.
                startActivitys(mContext,RealNameConfirmActivity.class,null);
                finish();
                break;
                default:
                    break;
        }
    }
}
