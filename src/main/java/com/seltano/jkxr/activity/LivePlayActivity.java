/*
 * Shows the live-play layout under a themed immersive status bar with an empty title, and sets up
 * no further views or behaviour.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.databinding.ActivityLivePlayBinding;

public class LivePlayActivity extends BaseActivity {
    private ActivityLivePlayBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_play);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));

        binding.llTitle.tvTitle.setText("");
    }
}
