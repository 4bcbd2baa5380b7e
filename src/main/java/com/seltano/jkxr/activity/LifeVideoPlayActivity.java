/*
 * Plays one video from the "url" extra with no player controller. Tapping the video or the back
 * button closes the screen, and playback follows the activity lifecycle: it pauses on pause,
 * resumes on resume and is released on destroy.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.databinding.ActivityLifeVideoPlayBinding;

public class LifeVideoPlayActivity extends BaseActivity {
    ActivityLifeVideoPlayBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_life_video_play);
        GoneStatus();
        String url = getIntent().getStringExtra("url");
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        playVideo(url);
    }

    private void playVideo(String url) {
        // Any earlier playback is released before the new address is set.
        binding.video.release();
        binding.video.setUrl(url);
        binding.video.setVideoController(null);
        PlayerConfig playerConfig = new PlayerConfig.Builder()
                .enableMediaCodec()// 启动硬解码
                .build();
        binding.video.setPlayerConfig(playerConfig);
        // This is a static flag, so permitting playback on a mobile network applies to every
        // player instance in the app, not just this one.
        IjkVideoView.IS_PLAY_ON_MOBILE_NETWORK = true;
        binding.video.start();

        binding.video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.video.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.video.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.video.release();
    }

    @Override
    public void onBackPressed() {
        // The player handles the back event first; the activity closes only when the player does
        // not consume it.
        if (!binding.video.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
