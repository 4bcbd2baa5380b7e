/*
 * Starts a camera preview in the live view through a TXLivePusher built with a default push
 * config, then logs the base push address joined with the stored user id.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.databinding.ActivityLiveBinding;
import com.seltano.jkxr.util.SpUtil;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;

public class LiveActivity extends BaseActivity {
    ActivityLiveBinding binding;
    TXLivePusher mLivePusher;
    TXLivePushConfig mLivePushConfig;
    /**
     * Base push address. The stored user id is appended to it when it is logged.
     */
    String rtmpURL = "rtmp://push.example/live/";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live);
        GoneStatus();
        mLivePushConfig = new TXLivePushConfig();
        mLivePusher = new TXLivePusher(this);
        mLivePusher.setConfig(mLivePushConfig);
        _startRecord();
    }

    private void _startRecord() {
        mLivePusher.startCameraPreview(binding.videoView);  // 启动 camera 预览

        // the signed part of the push URL is a credential and is kept out of the log
        Log.d("sndsdnsm","&&&&&"+rtmpURL +SpUtil.getString("user_id"));

    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that comes before the pusher was created. The preview
        // and the pusher are both stopped before the base class teardown runs.
        if (mLivePusher != null) {
            mLivePusher.stopCameraPreview(true);
            mLivePusher.stopPusher();
        }
        super.onDestroy();
    }
}
