/*
 * Shows a static about screen. It sets the bound layout, tints the status bar and titles the bar,
 * wires the back area to close the screen, and fills in the app's version name, read once when the
 * screen is created.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.databinding.ActivityAboutBinding;
import com.seltano.jkxr.util.InstallationUtil;

/**
 * 关于我们：应用名称和版本
 */
public class AboutActivity extends BaseActivity {
    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("关于我们");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvVersion.setText("版本 " + InstallationUtil.getLocalVersionName(mContext));
    }
}
