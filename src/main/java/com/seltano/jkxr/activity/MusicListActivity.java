/*
 * Pages a subject's case list from the server into a pull-to-refresh, load-more list and plays
 * each item's media URL through one IjkMediaPlayer, with lyrics, a rotating disc and a needle
 * animation. getData fills listContent, and a successful first page starts item 0 through
 * prevAndnextplaying. That method resets the player, loads the artwork and lyrics, and starts a
 * MusicThread that every two seconds sends the player position to handler, which updates the seek
 * bar, lyric view and clock on the main thread. The shared index position is set by list taps, the
 * prev/next buttons and the completion callback, and playMode (0 sequential, 1 repeat one, 2
 * random) decides how it moves.
 */
package com.seltano.jkxr.activity;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.CaseInfoListBean;
import com.seltano.jkxr.bean.CaseInfoListData;
import com.seltano.jkxr.databinding.ActivityMusicListBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.statusbar.StatusBarUtil;
import com.seltano.jkxr.util.BlurUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FLog;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.MergeImage;
import com.seltano.jkxr.util.TimeUtli;
import com.seltano.jkxr.view.lrcview.LrcView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Implements OnClickListener so one onClick serves the play/pause, prev, next, mode and list-panel
 * buttons; the back button and lyric-tap listeners are set separately in initClick.
 */
public class MusicListActivity extends BaseActivity implements View.OnClickListener {

    ActivityMusicListBinding binding;
    BaseQuickAdapter<CaseInfoListBean, BaseViewHolder> dataAdapter;
    /**
     * Read from the intent extra "SubjectId" and sent as the subjectId query parameter; it stays
     * null when the extras are missing or empty.
     */
    private String SubjectId;
    /**
     * Backs both the adapter and the playlist; getData clears it while holding its own monitor,
     * and hasCurrentItem reads it under the same lock from the MusicThread.
     */
    private ArrayList<CaseInfoListBean> listContent = new ArrayList<>();
    /**
     * Cleared each time a track starts and set in onDestroy; the MusicThread loop stops once it
     * sees true.
     */
    private boolean isStop;
    private IjkMediaPlayer mediaPlayer;
    /**
     * Index into listContent of the current track; changed by list taps, setPlayMode and
     * setBtnMode, then passed to setCheck to highlight that row.
     */
    private Integer position = 0;
    /**
     * Counts presses of the mode button, and its value mod 3 picks playMode: 1 gives repeat one, 2
     * random, 3 sequential, 4 repeat one again.
     */
    private int loopClicks = 0;
    //播放模式
    private int playMode = 0;
    /**
     * Set to 1 by the previous button and 2 by the next button; setBtnMode reads it to choose the
     * direction in sequential mode.
     */
    private int buttonWitch = 0;
    /**
     * Infinite 8-second rotation of the disc image; it is null until a track starts or onClick
     * builds it through setObjectAnimator.
     */
    private ObjectAnimator objectAnimator = null;
    /**
     * rotateAnimation swings the needle from -25 to 0 degrees and rotateAnimation2 from 0 to -25,
     * both pivoting at 30% of the view's width and 10% of its height.
     */
    private RotateAnimation rotateAnimation = null, rotateAnimation2 = null;
    /**
     * Volatile because the worker compares itself against this field on every pass; storing a new
     * instance makes an older loop exit at its next check.
     */
    volatile MusicThread musicThread;
    /**
     * 1-based page sent to the server; reset to 1 on refresh, incremented for load-more and
     * decremented again when a load-more fails.
     */
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_music_list);
        StatusBarUtil.setTranslucentForImageView(this, binding.rlMusic);
        GoneStatus();
        initClick();
        initAdapter();
        // Created once and reused for every track; prevAndnextplaying resets it instead of
        // building a new player.
        mediaPlayer = new IjkMediaPlayer();
        Bundle b = this.getIntent().getExtras();
        // The seek-bar listener is attached only when extras exist, but getData below runs either
        // way.
        if (b != null && !b.isEmpty()) {
            SubjectId = b.getString("SubjectId");
            binding.musicSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                // Progress is in milliseconds because onPrepared sets the max to the track
                // duration; only user drags call seekTo, so the handler's own setProgress calls do
                // not loop back into the player.
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    //滑动SeekBar时歌词随之滚动
                    if (fromUser) {
                        //progress为进度条值
                        mediaPlayer.seekTo(progress);
                        binding.lrcView.updateTime(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
        // Requests page 1; on success this also starts playing the first item.
        getData();
    }

    /**
     * Binds each CaseInfoListBean to item_music_list; the adapter is handed listContent itself, so
     * changes to that list followed by a notify call refresh the rows.
     */
    private void initAdapter() {
        dataAdapter = new BaseQuickAdapter<CaseInfoListBean, BaseViewHolder>(R.layout.item_music_list, listContent) {
            @Override
            protected void convert(BaseViewHolder helper, CaseInfoListBean item) {
                helper.setText(R.id.tv_title, item.getCaseTitle());
                helper.setText(R.id.tv_sub, item.getCaseSubtitle());
                ImageView iv_group_Logo = helper.getView(R.id.iv_media);
                if (!TextUtils.isEmpty(item.getCasePic())) {
                    GlideUtil.intoDefault(mContext, item.getCasePic(), iv_group_Logo);
                }
                // Only the row that setCheck marked with 1 is drawn in the theme colour; every
                // other row uses the black font colour.
                if (item.isIscheck() == 1) {
                    helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.theme_color));
                } else {
                    helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.black_font));
                }
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getAdapterPosition is read when the click happens rather than at bind
                        // time, so the index matches the row's current place in listContent.
                        position = helper.getAdapterPosition();
                        prevAndnextplaying(listContent.get(position));
                    }
                });

            }
        };

        binding.rlMusicList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rlMusicList.setAdapter(dataAdapter);

        binding.srlMusic.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlMusic.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 1; on success that clears the list and replays item
                // 0.
                pageNoNum = 1;
                getData();
            }
        });
        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the next page; on success the items are appended, and on failure
                // onFailed in getData rolls pageNoNum back.
                pageNoNum += 1;
                getData();
            }
        });
    }

    private void initClick() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.musicPauseImgv.setOnClickListener(this);
        binding.musicPrevImgv.setOnClickListener(this);
        binding.musicNextImgv.setOnClickListener(this);
        binding.musicPlayBtnLoopImg.setOnClickListener(this);
        binding.llMusicListBtn.setOnClickListener(this);
        binding.llDown.setOnClickListener(this);
        binding.lrcView.setOnPlayClickListener(new LrcView.OnPlayClickListener() {
            @Override
            public boolean onPlayClick(long time) {
                // Seeks to the time LrcView reports for the tapped line, cast to int milliseconds
                // to match the seek-bar scale.
                mediaPlayer.seekTo((int) time);
                return true;
            }
        });

    }

    /**
     * Starts the given item from scratch: resets the player, shows the title and pause icon,
     * builds the background and disc images, sets the data source, loads lyrics, starts a fresh
     * MusicThread and disc rotation, hides the list panel and highlights a row. Callers set
     * position to the item's index first, because setCheck uses the field rather than the item.
     */
    private void prevAndnextplaying(CaseInfoListBean item) {
        isStop = false;
        mediaPlayer.reset();
        binding.musicTitleTv.setText(item.getCaseTitle());
        binding.musicPauseImgv.setImageResource(R.mipmap.ic_play_btn_pause);
        if (item.getCasePic() != null) {
            // Glide decodes the picture to a bitmap asynchronously; the callback passes it through
            // BlurUtil.doBlur for the background and MergeImage.mergeThumbnailBitmap with the disc
            // drawable for the disc. Without a picture URL, the app icon resource fills both views
            // directly.
            Glide.with(mContext).load(item.getCasePic()).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    Bitmap map = BlurUtil.doBlur(resource, 10, 5);
                    binding.musicBgImgv.setImageBitmap(map);
                    Bitmap mergeBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.play_page_disc);
                    Bitmap bitmapCircleIcon = MergeImage.mergeThumbnailBitmap(mergeBitmap, resource);
                    binding.musicDiscImagv.setImageBitmap(bitmapCircleIcon);
                }
            });
        } else {
            Bitmap map = BitmapFactory.decodeResource(getResources(), R.mipmap.icon);
            binding.musicBgImgv.setImageBitmap(map);
            Bitmap mergeBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.play_page_disc);
            Bitmap bitmapCircleIcon = MergeImage.mergeThumbnailBitmap(mergeBitmap, map);
            binding.musicDiscImagv.setImageBitmap(bitmapCircleIcon);
        }

        try {
            Map<String, String> map = new HashMap<>();
            map.put("sss", "sss");
            mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "soundtouch", 0);
            mediaPlayer.setDataSource(item.getCaseVideoUrl());
            //这个是以异步的方式去查找
            mediaPlayer.prepareAsync();
            // The prepared callback sets the total-time label and seek-bar max from getDuration in
            // milliseconds, so the seek bar, handler updates and seekTo all share one scale.
            mediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer iMediaPlayer) {
                    FLog.d("长度===1111==" + iMediaPlayer.getDuration());
                    binding.musicTotalTv.setText(getMusicTime((int) mediaPlayer.getDuration()));
                    binding.musicSeekbar.setMax((int) mediaPlayer.getDuration());
                    //准备好了
                }
            });
            mediaPlayer.start();
            // When playback ends and the player reports it is not playing, setPlayMode picks and
            // starts the next track according to playMode.
            mediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer iMediaPlayer) {
                    if (!mediaPlayer.isPlaying()) {
                        setPlayMode();
                    }
                }
            });

            //这里去加载歌词
            binding.lrcView.loadLrcByUrl(item.getCaseText());
            //启动音乐播放的线程，并更新歌词
            musicThread = new MusicThread();
            // The field was replaced just before this start, so any earlier worker now sees a
            // different instance and leaves its loop.
            new Thread(musicThread).start();
            // A new disc animator replaces the previous one on every track; setPlayMode and
            // setBtnMode pause the old one before calling here.
            objectAnimator = ObjectAnimator.ofFloat(binding.musicDiscImagv, "rotation", 0f, 360.0f);
            objectAnimator.setDuration(8000);//动画旋转一周的时间为8秒
            objectAnimator.setInterpolator(new LinearInterpolator());//匀速
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);//-1表示设置动画无限循环
            objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimator.start();

            // Both needle animations are built, attached to the needle view and cancelled at once,
            // leaving them ready for later startAnimation calls; rotateAnimation waits 500 ms
            // before its 500 ms swing.
            rotateAnimation = new RotateAnimation(-25, 0, Animation.RELATIVE_TO_SELF, 0.3f, Animation.RELATIVE_TO_SELF, 0.1f);
            rotateAnimation.setDuration(500);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(0);// 设置循环
            rotateAnimation.setFillAfter(true);// 动画执行完后是否停留在执行完的状态
            rotateAnimation.setStartOffset(500);// 执行前的等待时间
            binding.musicNeedleImag.setAnimation(rotateAnimation);
            rotateAnimation.cancel();
            rotateAnimation2 = new RotateAnimation(0, -25, Animation.RELATIVE_TO_SELF, 0.3f, Animation.RELATIVE_TO_SELF, 0.1f);
            rotateAnimation2.setDuration(500);
            rotateAnimation2.setInterpolator(new LinearInterpolator());
            rotateAnimation2.setRepeatCount(0);// 设置循环
            rotateAnimation2.setFillAfter(true);// 动画执行完后是否停留在执行完的状态
            binding.musicNeedleImag.setAnimation(rotateAnimation2);
            rotateAnimation2.cancel();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (binding.llMusicList.getVisibility() == View.VISIBLE) {
            binding.llMusicList.setVisibility(View.GONE);
        }
        setCheck(position);
    }

    /**
     * Builds the same disc animator and needle animations as prevAndnextplaying without starting
     * any of them; onClick calls it when no track has started, so pause and resume find non-null
     * animators.
     */
    public void setObjectAnimator() {
        //旋转图片
        objectAnimator = ObjectAnimator.ofFloat(binding.musicDiscImagv, "rotation", 0f, 360.0f);
        objectAnimator.setDuration(8000);//动画旋转一周的时间为8秒
        objectAnimator.setInterpolator(new LinearInterpolator());//匀速
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);//-1表示设置动画无限循环
        objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
        //控制针头的旋转
        rotateAnimation = new RotateAnimation(-25, 0, Animation.RELATIVE_TO_SELF, 0.3f, Animation.RELATIVE_TO_SELF, 0.1f);
        rotateAnimation.setDuration(500);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(0);// 设置循环
        rotateAnimation.setFillAfter(true);// 动画执行完后是否停留在执行完的状态
        rotateAnimation.setStartOffset(500);// 执行前的等待时间
        rotateAnimation.cancel();
        rotateAnimation2 = new RotateAnimation(0, -25, Animation.RELATIVE_TO_SELF, 0.3f, Animation.RELATIVE_TO_SELF, 0.1f);
        rotateAnimation2.setDuration(500);
        rotateAnimation2.setInterpolator(new LinearInterpolator());
        rotateAnimation2.setRepeatCount(0);// 设置循环
        rotateAnimation2.setFillAfter(true);// 动画执行完后是否停留在执行完的状态
        rotateAnimation2.cancel();
    }

    //播放模式
    //顺序播放
    //单曲循环
    //随机播放
    private void setPlayMode() {
        // Called from the completion listener. Mode 0 moves one step forward and wraps, so with 5
        // items position 4 goes to 0. Mode 1 replays the same index, and mode 2 takes floor(random
        // × size), which lies in 0..size-1 and may repeat the current track. Each branch resets
        // the player, pauses the disc and swings the needle away first.
        switch (playMode) {
            case 0:
                if (position == (listContent.size() - 1)) {
                    position = 0;
                    mediaPlayer.reset();
                    objectAnimator.pause();
                    binding.musicNeedleImag.startAnimation(rotateAnimation2);
                    prevAndnextplaying(listContent.get(position));
                } else {
                    position = position + 1;
                    mediaPlayer.reset();
                    objectAnimator.pause();
                    binding.musicNeedleImag.startAnimation(rotateAnimation2);
                    prevAndnextplaying(listContent.get(position));
                }
                break;
            case 1:
                mediaPlayer.reset();
                objectAnimator.pause();
                binding.musicNeedleImag.startAnimation(rotateAnimation2);
                prevAndnextplaying(listContent.get(position));
                break;
            case 2:
                double jj = Math.random();
                position = (int) (jj * listContent.size());
                mediaPlayer.reset();
                objectAnimator.pause();
                binding.musicNeedleImag.startAnimation(rotateAnimation2);
                prevAndnextplaying(listContent.get(position));
                break;
            default:
                break;
        }
    }

    //顺序播放
    //单曲循环
    //随机播放
    private void setBtnMode() {
        // Returning early keeps listContent.get from throwing when prev or next is pressed before
        // any data has arrived.
        if (listContent.isEmpty()) {
            return;
        }
        // In mode 0, buttonWitch 1 steps back and 2 steps forward, wrapping at both ends; modes 1
        // and 2 ignore the direction and behave as in setPlayMode.
        switch (playMode) {
            case 0:
                // The last-index test runs first, so with one item (index 0 is also the last) prev
                // gives max(0-1, 0) = 0 and next gives 0, and both replay it. With 3 items, prev
                // from index 2 gives 1.
                if (position == (listContent.size() - 1)) {
                    if (buttonWitch == 1) {
                        position = Math.max(position - 1, 0);
                        mediaPlayer.reset();
                        objectAnimator.pause();
                        binding.musicNeedleImag.startAnimation(rotateAnimation2);
                        prevAndnextplaying(listContent.get(position));
                    } else if (buttonWitch == 2) {
                        position = 0;
                        mediaPlayer.reset();
                        objectAnimator.pause();
                        binding.musicNeedleImag.startAnimation(rotateAnimation2);
                        prevAndnextplaying(listContent.get(position));
                    }
                } else if (position == 0) {
                    if (buttonWitch == 1) {
                        position = listContent.size() - 1;
                        mediaPlayer.reset();
                        objectAnimator.pause();
                        binding.musicNeedleImag.startAnimation(rotateAnimation2);
                        prevAndnextplaying(listContent.get(position));
                    } else if (buttonWitch == 2) {
                        position = position + 1;
                        mediaPlayer.reset();
                        objectAnimator.pause();
                        binding.musicNeedleImag.startAnimation(rotateAnimation2);
                        prevAndnextplaying(listContent.get(position));
                    }
                } else {
                    if (buttonWitch == 1) {
                        position = position - 1;
                        mediaPlayer.reset();
                        objectAnimator.pause();
                        binding.musicNeedleImag.startAnimation(rotateAnimation2);
                        prevAndnextplaying(listContent.get(position));
                    } else if (buttonWitch == 2) {
                        position = position + 1;
                        mediaPlayer.reset();
                        objectAnimator.pause();
                        binding.musicNeedleImag.startAnimation(rotateAnimation2);
                        prevAndnextplaying(listContent.get(position));
                    }
                }

                break;
            case 1:
                mediaPlayer.reset();
                objectAnimator.pause();
                binding.musicNeedleImag.startAnimation(rotateAnimation2);
                prevAndnextplaying(listContent.get(position));
                break;
            case 2:
                double jj = Math.random();
                position = (int) (jj * listContent.size());
                mediaPlayer.reset();
                objectAnimator.pause();
                binding.musicNeedleImag.startAnimation(rotateAnimation2);
                prevAndnextplaying(listContent.get(position));
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Building the animators here when no track has started keeps the pause/resume and needle
        // calls below from using null fields.
        if (objectAnimator == null) {
            setObjectAnimator();
        }
        switch (view.getId()) {
            case R.id.music_prev_imgv:
                //播放上一首
                buttonWitch = 1;
                setBtnMode();
                break;
            case R.id.music_pause_imgv:
                //播放暂停事件
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    objectAnimator.pause();
                    binding.musicNeedleImag.startAnimation(rotateAnimation2);
                    binding.musicPauseImgv.setImageResource(R.mipmap.ic_play_btn_play);
                } else {
                    mediaPlayer.start();
                    objectAnimator.resume();
                    binding.musicNeedleImag.startAnimation(rotateAnimation);
                    binding.musicPauseImgv.setImageResource(R.mipmap.ic_play_btn_pause);
                }
                break;
            case R.id.music_next_imgv:
                buttonWitch = 2;
                setBtnMode();
                break;
            case R.id.music_play_btn_loop_img:
                //循环播放点击事件
                loopClicks = ++loopClicks;
                if (loopClicks % 3 == 1) {
                    Toast.makeText(this, "单曲循环", Toast.LENGTH_SHORT).show();
                    playMode = 1;
                    binding.musicPlayBtnLoopImg.setImageResource(R.mipmap.ic_play_btn_one);
                }
                if (loopClicks % 3 == 2) {
                    Toast.makeText(this, "随机播放", Toast.LENGTH_SHORT).show();
                    playMode = 2;
                    binding.musicPlayBtnLoopImg.setImageResource(R.mipmap.ic_play_btn_shuffle);
                }
                if (loopClicks % 3 == 0) {
                    Toast.makeText(this, "顺序播放", Toast.LENGTH_SHORT).show();
                    playMode = 0;
                    binding.musicPlayBtnLoopImg.setImageResource(R.mipmap.ic_play_btn_loop);
                }
                break;
            case R.id.ll_music_list_btn:
                // Shows the list panel; ll_down, the back key and a new selection hide it again.
                binding.llMusicList.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_down:
                binding.llMusicList.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting isStop ends the MusicThread loop at its next check, after a sleep of up to two
        // seconds; the player is then stopped and released.
        loopClicks = 0;
        isStop = true;
        if (this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        handler.removeCallbacks(musicThread);
    }

    /**
     * 将毫秒转化为mm:ss的格式
     */
    private String formatTime(int milliseconds) {
        // Formatting the millisecond count as a UTC date makes mm:ss read as elapsed time: 125000
        // ms shows 02:05. Minutes wrap after an hour, so 3725000 ms also shows 02:05.
        Date date = new Date(milliseconds);
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(date);
    }

    /**
     * True when position indexes an existing non-null entry; it synchronizes on listContent, the
     * same monitor getData holds while clearing the list.
     */
    private boolean hasCurrentItem() {
        synchronized (listContent) {
            return position < listContent.size() && listContent.get(position) != null;
        }
    }

    /**
     * Loops while not stopped, still the current instance and pointing at a valid item; it sleeps
     * 2 s and then sends the player's position in milliseconds as the message's what field, so the
     * UI work runs on the handler's thread.
     */
    class MusicThread implements Runnable {
        @Override
        public void run() {
            while (!isStop && musicThread == MusicThread.this && hasCurrentItem()) {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                //更新UI（这里调用了lrcView的更新进度方法）
                handler.sendEmptyMessage((int) mediaPlayer.getCurrentPosition());
            }
        }
    }

    //利用handler更新UI，主要是更新SeekBar和歌词
    // 由于要频繁刷新歌词，因此采用Handler实现
    private Handler handler = new Handler() {
        // msg.what carries the playback position in milliseconds from MusicThread, and drives the
        // seek bar, lyric time and current-time label together.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //更新进度条
            binding.musicSeekbar.setProgress(msg.what);
            //更新歌词
            binding.lrcView.updateTime(msg.what);
            binding.musicCurrentTv.setText(formatTime(msg.what));
        }
    };

    /**
     * Formats the track duration for the total-time label through TimeUtli.millis2String with an
     * mm:ss pattern.
     */
    private static String getMusicTime(int mss) {
        return TimeUtli.millis2String(mss, new SimpleDateFormat("mm:ss"));
    }

    /**
     * Requests page pageNoNum, 50 items per page, of the subject's cases with a GET to
     * vodShowCaseList.
     */
    private void getData() {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("subjectId", SubjectId);
        maps.put("pageNoNum", pageNoNum);
        maps.put("pageSizeNum", 50);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.vodShowCaseList, maps);
        finalOkGo.request(okBase, new Callback<CaseInfoListData>() {
            @Override
            public void onSuccess(CaseInfoListData response) {
                // Page 1 is cleared before the response code is checked, so a refresh that returns
                // a non-1 code leaves the list empty, and notifyDataSetChanged shows it empty.
                if (pageNoNum == 1) {
                    synchronized (listContent) {
                        listContent.clear();
                    }
                }
                if (response.getCode() == 1) {
                    listContent.addAll(response.getList());
                    dataAdapter.setNewData(listContent);
                    // Only page-1 loads start playback; load-more appends rows without
                    // interrupting the current track.
                    if (pageNoNum == 1 && listContent.size() > 0) {
                        position = 0;
                        prevAndnextplaying(listContent.get(0));
                    }
                    // Loading ends once the accumulated count equals the server total: with a
                    // total of 120 at 50 per page, page 3 brings the list to 120 and calls
                    // loadMoreEnd.
                    if (listContent.size() == response.getPage().getTotal()) {
                        dataAdapter.loadMoreEnd();
                    } else {
                        dataAdapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, response.getMsg());
                    dataAdapter.notifyDataSetChanged();
                }
                binding.srlMusic.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // A failed load-more rolls pageNoNum back, so the next attempt asks for the same
                // page; a failed page 1 keeps the existing list.
                if (pageNoNum > 1) {
                    pageNoNum -= 1;
                    dataAdapter.loadMoreFail();
                }
                binding.srlMusic.setRefreshing(false);
            }
        }, true);
    }

    /**
     * The parameter hides the field; only the entry at that index gets ischeck 1 and all others 0,
     * and the full redraw moves the theme colour to the playing row.
     */
    private void setCheck(int position) {
        for (int i = 0; i < listContent.size(); i++) {
            if (i == position) {
                listContent.get(i).setIscheck(1);
            } else {
                listContent.get(i).setIscheck(0);
            }
        }
        dataAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Back closes the list panel first when it is open and finishes the activity only when it
        // is already hidden.
        if (binding.llMusicList.getVisibility() == View.VISIBLE) {
            binding.llMusicList.setVisibility(View.GONE);
        } else {
            finish();
        }
    }
}
