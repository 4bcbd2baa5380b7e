/*
 * Plays one radio stream, given as an encrypted URL from the launching intent, and shows a
 * spectrum view when microphone permission is granted. Playback goes through an audio-focus
 * request, and losing focus stops the stream. The MediaPlayer is static, so stopPlay can reach it
 * from other classes. It is released in onPause when finishing, or in onDestroy otherwise.
 * onDestroy always reports the viewing span from creation to destruction.
 */
package com.seltano.jkxr.activity;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Visualizer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.MediaData;
import com.seltano.jkxr.databinding.ActivityRadioPlayBinding;
import com.seltano.jkxr.util.ApiDateUtils;
import com.seltano.jkxr.util.AudioFocusManager;
import com.seltano.jkxr.util.FLog;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.TVSM4Utils;
import com.seltano.jkxr.util.UserUtil;
import com.seltano.jkxr.view.VisualizerView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.IOException;
import java.util.List;

public class RadioPlayActivity extends BaseActivity {
    /**
     * Asks for audio focus and calls back into this activity when focus is gained or lost.
     */
    private AudioFocusManager audioFocusManager=new AudioFocusManager();
    /**
     * Static and shared by every instance; each release path sets it to null, so a recreated
     * activity builds a new one.
     */
    static MediaPlayer mPlayer;
    ActivityRadioPlayBinding binding;
    private String title; private String startTime;
    private int channelId;
    private String url;
    private int position;private String type;
    private String imgUrl;
    private Equalizer mEqualizer;
    private Visualizer mVisualizer;
    private static final float VISUALIZER_HEIGHT_DIP = 80f;
    VisualizerView mBaseVisualizerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_radio_play);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        // Channel id defaults to 0 when the intent has no "id" extra; it is later sent with the
        // watch record.
        channelId=getIntent().getIntExtra("id",0);
        title=getIntent().getStringExtra("title");
        url=getIntent().getStringExtra("url");
        imgUrl=getIntent().getStringExtra("imgUrl");
        type=getIntent().getStringExtra("type");
        // Creation time in milliseconds, kept as a string and paired with the destruction time in
        // onDestroy.
        startTime = "" + ApiDateUtils.getMillis();
        // The player is created only in these callbacks, so mPlayer stays null until the
        // permission flow completes.
        AndPermission.with(mContext)

                .permission(Permission.Group.MICROPHONE)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // The visualizer attaches to this player's audio session, so the player
                        // must exist before setupVisualizerFxAndUi runs.
                        mPlayer = new MediaPlayer();
                        RadioPlayActivity.this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
                        setupVisualizerFxAndUi();
                        // Make sure the visualizer is enabled only when you actually want to
                        // receive data, and
                        // when it makes sense to receive data.
                        mVisualizer.setEnabled(true);
                        playRadio(new MediaData(title,url,imgUrl));
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Without the permission no visualizer is made, and mVisualizer stays
                        // null; the release paths check for that.
                        FToast.show(mContext,"广播频谱使用需开启此权限");
                        // 频谱之外照常收听
                        mPlayer = new MediaPlayer();
                        RadioPlayActivity.this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
                        playRadio(new MediaData(title,url,imgUrl));
                    }
                })
                .start();


        binding.llTitle.tvTitle.setText(title);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Plays only when focus is granted; a null focus manager skips the request and plays directly.
     */
    private void playRadio(MediaData mediaData) {
        /**
         * 请求音频焦点，失去焦点时停止播放
         */
        if (audioFocusManager != null) {
            // The callback's pause runs stopPlay, which stops but does not release the shared
            // player.
            int audioFocusRequestFlag = audioFocusManager.requestTheAudioFocus(new AudioFocusManager.AudioListener() {
                @Override
                public void start() {
                    FLog.d("radio=====start");
                }

                @Override
                public void pause() {
                    //失去焦点时停止播放
                    stopPlay();
                    FLog.d("radio=====stopPlay");
                }
            });

            //获取焦点成功后播放
            if (audioFocusRequestFlag == 1) {
                // Any flag other than 1 leaves the stream silent, with nothing shown to the user.
                playVoice(mediaData);
            }

        } else {
            playVoice(mediaData);
        }

    }

    /**
     * Resets the shared player, sets the decrypted URL as its source, and starts playback once
     * asynchronous preparation completes.
     */
    public  void playVoice(MediaData mediaData) {
        FLog.d("playurl===" + mediaData.getVideo());
        try {
            mPlayer.reset();
            // The URL is decrypted with the value stored under "channeltv" before MediaPlayer sees
            // it.
            mPlayer.setDataSource(TVSM4Utils.decryptECBUrl(mediaData.getVideo(), SpUtil.getString("channeltv")));
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mPlayer.start();
                }
            });
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Static so other screens can stop the stream; it does nothing once the player has been
     * released.
     */
    public static void stopPlay() {
        if (mPlayer != null) {
            mPlayer.stop();
        }
    }

    @Override
    protected void onDestroy() {
        // The watch record is saved on every destroy, whether or not the player was already
        // released in onPause.
        super.onDestroy();
        // 保存观看记录
        UserUtil.watchLongSave(finalOkGo, "" + channelId, title, startTime, "" + ApiDateUtils.getMillis(), type);
        // 未 finish 的销毁（如旋转）也要放开播放器，重建时会新建
        if (mPlayer != null) {
            // The visualizer is released together with the player it is attached to.
            if (mVisualizer != null) {
                mVisualizer.release();
            }
            mPlayer.release();
            mPlayer = null;
        }
    }
    private void setupEqualizeFxAndUi() {
        // 设置音效控制布局
        TextView eqTitle = new TextView(this);
        eqTitle.setText("");
        eqTitle.setTextSize(10);
        binding.layoutVisua.addView(eqTitle);
        mEqualizer = new Equalizer(0, mPlayer.getAudioSessionId());
        mEqualizer.setEnabled(true);
        // 步数
        short bands = mEqualizer.getNumberOfBands();
        // 最小音效
        final short minEQLevel = mEqualizer.getBandLevelRange()[0];
        // 最大音效
        final short maxEQLevel = mEqualizer.getBandLevelRange()[1];
        for (short x = 0; x < bands; x++) {

            //步数参数...HZ的文本控制
            TextView eqText = new TextView(this);
            eqText.setTextColor(0xffffffff);
            eqText.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            //文本内容居中
            eqText.setGravity(Gravity.CENTER_HORIZONTAL);
            eqText.setText((mEqualizer.getCenterFreq(x) / 1000) + "HZ");
            binding.layoutVisua.addView(eqText);

            LinearLayout eqSeekBarLayout = new LinearLayout(this);
            eqSeekBarLayout.setOrientation(LinearLayout.HORIZONTAL);

            //最小音效控制文本
            TextView eqMinDbText = new TextView(this);
            eqMinDbText.setTextColor(0xffffffff);
            eqMinDbText.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            eqMinDbText.setText((minEQLevel / 100) + " dB");
            //最大音效控制文本
            TextView eqMaxDbText = new TextView(this);
            eqMaxDbText.setTextColor(0xffffffff);
            eqMaxDbText.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            eqMaxDbText.setText((maxEQLevel / 100) + " dB");

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    40);
            layoutParams.weight = 1;
            //进度条音效控制
            SeekBar bar = new SeekBar(this);
            bar.setLayoutParams(layoutParams);
            bar.setPadding(15, 0, 15, 0);
            bar.setThumb(getResources().getDrawable(R.mipmap.icon));
            bar.setThumbOffset(20);
            bar.setMax(maxEQLevel - minEQLevel);
            bar.setProgress(mEqualizer.getBandLevel(x));
            final short finalX = x;
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    mEqualizer.setBandLevel(finalX, (short) (i + minEQLevel));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            eqSeekBarLayout.addView(eqMinDbText);
            eqSeekBarLayout.addView(bar);
            eqSeekBarLayout.addView(eqMaxDbText);

            binding.layoutVisua.addView(eqSeekBarLayout);
        }
        TextView cubeIn = new TextView(this);
        cubeIn.setTextColor(0xffffffff);
        cubeIn.setText("均衡器");
        cubeIn.setGravity(Gravity.CENTER_HORIZONTAL);
        cubeIn.setTextSize(20);
        binding.layoutVisua.addView(cubeIn);
    }

    /**
     * Creates a BaseVisualizerView to display the audio data in a graphical
     * format.
     */
    private void setupVisualizerFxAndUi() {
        mBaseVisualizerView = new VisualizerView(this);
        // The height is converted from dip to pixels; for example, 80 at density 2.0 gives 160 px.
        mBaseVisualizerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                (int) (VISUALIZER_HEIGHT_DIP * getResources()
                        .getDisplayMetrics().density)));
        binding.layoutVisua.addView(mBaseVisualizerView);

        // Create the Visualizer object and attach it to our media player.
        mVisualizer = new Visualizer(mPlayer.getAudioSessionId());
        // Index 1 of the range is the largest capture size the device supports.
        mVisualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
        mBaseVisualizerView.setVisualizer(mVisualizer);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here when finishing frees the player before destruction; onDestroy then finds
        // it null and releases nothing twice.
        if (isFinishing() && mPlayer != null) {

            if (mVisualizer != null) {
                mVisualizer.release();
            }
            mPlayer.release();
            mPlayer = null;
        }
    }

}
