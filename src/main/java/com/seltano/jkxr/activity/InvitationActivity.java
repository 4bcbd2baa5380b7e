/*
 * Opens the invite-friends screen: it binds the layout, tints the status bar, hides the title
 * bar's more button, shows the app name as the title and closes when back is tapped.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.databinding.ActivityInvitationBinding;

/**
 * 功能:邀请好友
 */
public class InvitationActivity extends BaseActivity {
    ActivityInvitationBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_invitation);
        setImmersiveStatusBar(true,getResources().getColor(R.color.theme_status));
        binding.title.llMore.setVisibility(View.GONE);
        // The title comes from the app_name string resource, not fixed text.
        binding.title.tvTitle.setText(getResources().getText(R.string.app_name));
        binding.title.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
