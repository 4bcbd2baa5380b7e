/*
 * Plays a TV channel's live stream and lets the user replay past programmes. onCreate reads the
 * id, title, url, type and imgUrl extras, builds a day list and a programme list, and requests
 * tvShowDetail for the channel. It also starts the live stream right away. The reply's last day is
 * treated as today and selected. Picking a day swaps the programme list, and picking a programme
 * marks it and plays its VOD url through the same player. The live button switches back to the
 * decrypted live url. The time between creation and destruction is reported through watchLongSave.
 */
package com.seltano.jkxr.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.TimeShiftBean;
import com.seltano.jkxr.databinding.ActivityTimeShiftBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.ApiDateUtils;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.DateUtil;
import com.seltano.jkxr.util.FLog;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.ShareUtils;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.TVSM4Utils;
import com.seltano.jkxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeShiftActivity extends BaseActivity implements View.OnClickListener {
    /**
     * todayWeek and currentWeek both come from a day's getWeek. The programme adapter checks end
     * times only while currentWeek == todayWeek, which the schedule load sets from the same bean.
     */
    private String todayWeek;
    private String currentWeek;
    /**
     * The last entry of the day list, relabelled as today once the schedule loads.
     */
    private TimeShiftBean.ListBean current_week_bean;
    private StandardVideoController controller;
    private String url_live;
    private String catId_live;
    private String title_live;
    private ActivityTimeShiftBinding binding;
    private String type;
    private String title;
    private String url;
    private String imgUrl;
    /**
     * True in landscape. It decides whether Back goes to the player or closes the screen.
     */
    private boolean isfull = false;//是否为全屏标记
    private BaseQuickAdapter<TimeShiftBean.ListBean.ShowListBean, BaseViewHolder> adapter_live_detail;
    private BaseQuickAdapter<TimeShiftBean.ListBean, BaseViewHolder> adapter_week;
    private List<TimeShiftBean.ListBean.ShowListBean> dlist = new ArrayList<>();
    private List<TimeShiftBean.ListBean> weekList = new ArrayList<>();
    private Integer channelId;
    /**
     * The ApiDateUtils.getMillis() value at creation, as a string, sent as the start of the watch
     * span in onDestroy.
     */
    private String startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_time_shift);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_color));
        // A missing id extra gives channel 0.
        channelId = getIntent().getIntExtra("id", 0);
        // The adapters are built before getDate so the response callback can call setNewData on
        // them.
        initAdapter();
        getDate();
        startTime =  ApiDateUtils.getMillis()+"";
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        type = getIntent().getStringExtra("type");
        binding.tvTitle.setText(title);

        imgUrl = getIntent().getStringExtra("imgUrl");
        playVideo(title, url, imgUrl);
        initClick();
    }

    private void initClick(){
        binding.tvLive.setOnClickListener(this);
        binding.llBack.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
    }

    /**
     * On code 1 it shows the days and, if there are any, selects the last one. That day is flagged
     * full, its week text is replaced by 今天 (today), and both week fields are set from it. Its
     * programmes are loaded into the lower list. A null or empty list leaves the programme list
     * untouched, and other codes are ignored silently.
     */
    private void getDate(){
        Map<String,Object> params = new HashMap<>();
        params.put("channelId", channelId);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.tvShowDetail,params);
        finalOkGo.request(okBase, new Callback<TimeShiftBean>() {
            @Override
            public void onSuccess(TimeShiftBean response) {
                if (1 == response.getCode()) {
                    weekList = response.getList();
                    adapter_week.setNewData(weekList);
                    if (weekList != null && weekList.size() > 0) {
                        current_week_bean = weekList.get(weekList.size()-1);
                        current_week_bean.setFull(true);
                        current_week_bean.setWeek("今天");
                        todayWeek = current_week_bean.getWeek();
                        currentWeek = current_week_bean.getWeek();
                        dlist = current_week_bean.getShowList();
                        adapter_live_detail.setNewData(dlist);
                    }
                }
            }
        },false);

    }

    /**
     * White background for the selected day, line colour for the others.
     */
    public void setColorOrBg(TextView textView, boolean flag) {
        if (flag) {
            textView.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            textView.setBackgroundColor(getResources().getColor(R.color.line_color));
        }
    }

    private void initAdapter() {
        String title = getIntent().getStringExtra("title");
        binding.tvTitle.setText(title);

        /**
         * 星期数据
         */
        adapter_week = new BaseQuickAdapter<TimeShiftBean.ListBean, BaseViewHolder>(R.layout.item_week, weekList) {
            @Override
            protected void convert(BaseViewHolder helper, TimeShiftBean.ListBean item) {
                helper.setText(R.id.tv_week, item.getWeek());
                helper.setText(R.id.tv_date, item.getData());
                setColorOrBg(helper.getView(R.id.tv_week), item.isFull());

                helper.setOnClickListener(R.id.ll_week, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks as selected every day whose week text matches the tapped one and
                        // clears the rest. If a comparison throws, for example on a null week,
                        // that day is marked selected. The programme list is then replaced, and
                        // this adapter is redrawn to move the highlight.
                        for (TimeShiftBean.ListBean b :
                                weekList) {
                            try {
                                if (b.getWeek().equals(item.getWeek())) {
                                    b.setFull(true);
                                } else {
                                    b.setFull(false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                b.setFull(true);
                            }
                        }
                        currentWeek = item.getWeek();
                        dlist = item.getShowList();
                        adapter_live_detail.setNewData(dlist);
                        notifyDataSetChanged();
                    }
                });
            }
        };
        binding.rvWeek.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvWeek.setAdapter(adapter_week);

        /**
         * 直播回看数据
         */

        adapter_live_detail = new BaseQuickAdapter<TimeShiftBean.ListBean.ShowListBean, BaseViewHolder>(R.layout.item_shift_item, dlist) {
            @Override
            protected void convert(BaseViewHolder helper, TimeShiftBean.ListBean.ShowListBean item1) {
                helper.setText(R.id.tv_time, item1.getShowStarttime());
                helper.setText(R.id.tv_title, item1.getShowName());
                // The flag marks the programme last played; that row gets the cdcd colour and the
                // others get the gradient.
                helper.setBackgroundRes(R.id.tv_play, item1.isFlag() ? R.color.cdcd : R.drawable.shape_gradient);
                // For today, a programme for which DateUtil.CompareTime(end time) is false shows
                // 暂无 (none yet), and convert returns before attaching a click listener. Other
                // programmes of today, and every programme on other days, show 回看 (replay).
                if (todayWeek == currentWeek) {
                    //根据节目结束时间判断能否回看
                    if (new DateUtil().CompareTime(item1.getShowEndtime()) == false) {
                        helper.setText(R.id.tv_play, "暂无");
                        return;
                    } else {
                        helper.setText(R.id.tv_play, "回看");
                    }
                } else {
                    helper.setText(R.id.tv_play, "回看");
                }
                TextView tv_play = (TextView) helper.getView(R.id.tv_play);
                helper.setOnClickListener(R.id.tv_play, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the played flag across every day's programmes, then sets it only
                        // on the tapped item in the visible list, so at most one programme is
                        // highlighted. Playback and the redraw happen only when the button text is
                        // 回看.
                        for (TimeShiftBean.ListBean b :
                                weekList) {
                            for (TimeShiftBean.ListBean.ShowListBean s :
                                    b.getShowList()) s.setFlag(false);
                        }
                        for (TimeShiftBean.ListBean.ShowListBean s :
                                dlist) {
                            if (item1.equals(s)) s.setFlag(true);
                            else s.setFlag(false);
                        }
                        if (tv_play.getText().toString().equals("回看")) {
                            playVideo(item1);
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        binding.rvLive.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvLive.setAdapter(adapter_live_detail);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_live:
                // Switches back to the channel's live stream from any replay.
                playVideo(title, url, imgUrl);
                break;
            case R.id.ll_share:
                ShareUtils.showTVLiveShare(mContext,finalOkGo,
                        channelId,title,imgUrl);
                break;
            default:
                break;
        }
    }

    /**
     * Releases the current playback, then passes url and the stored "channeltv" value to
     * TVSM4Utils.decryptECBUrl and plays the result. It uses a controller in live mode, and loads
     * the thumbnail only when imgUrl is not empty. Any exception during setup is only printed.
     */
    private void playVideo(String title, String url, String imgUrl) {
        FLog.e(title + "播放地址：" + url);
        binding.video.release();
        try {
            binding.video.setUrl(TVSM4Utils.decryptECBUrl(url, SpUtil.getString("channeltv")));
            binding.video.setTitle(title);
            binding.tvLiveName.setText(title);
            controller = new StandardVideoController(mContext);
            controller.setLive();
            controller.getThumb().setScaleType(ImageView.ScaleType.FIT_XY);
            if (!TextUtils.isEmpty(imgUrl)) {
                GlideUtil.intoDefault(mContext, imgUrl, controller.getThumb());
            }
            controller.setRadio();
            binding.video.setVideoController(controller);
            PlayerConfig playerConfig = new PlayerConfig.Builder()
                    .enableMediaCodec()//启用硬解码
                    .build();
            binding.video.setPlayerConfig(playerConfig);
            binding.video.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replay path; a null programme is ignored. The programme's channelVodUrl is used as given,
     * without the decryption or setLive of the live path. The thumbnail always loads the channel
     * imgUrl.
     */
    private void playVideo(TimeShiftBean.ListBean.ShowListBean b) {
        if (null == b) {
            return;
        }
        url_live = b.getChannelVodUrl();
        title_live = b.getShowName();
        binding.video.release();
        binding.video.setUrl(url_live);
        binding.video.setTitle(title_live);
        binding.tvLiveName.setText(title_live);
        controller = new StandardVideoController(mContext);
        controller.getThumb().setScaleType(ImageView.ScaleType.FIT_XY);
        GlideUtil.intoDefault(mContext, imgUrl, controller.getThumb());
        controller.setRadio();
        binding.video.setVideoController(controller);
        PlayerConfig playerConfig = new PlayerConfig.Builder()
                .enableMediaCodec()//启用硬解码
                .build();
        binding.video.setPlayerConfig(playerConfig);
        binding.video.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback when the screen leaves the foreground.
        binding.video.pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player and reports the watch span: the channel id, the title, the start
        // time from onCreate, the current time and the type extra.
        binding.video.release();
        UserUtil.watchLongSave(finalOkGo, channelId+"", title, startTime,  ApiDateUtils.getMillis()+"", type);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait shows the status-bar placeholder and clears isfull; any other orientation hides
        // the placeholder and sets isfull.
        int currentOrientation = getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            mViewStatusBarPlace.setVisibility(View.VISIBLE);
            isfull = false;
        } else {
            mViewStatusBarPlace.setVisibility(View.GONE);
            isfull = true;
        }

    }

    @Override
    public void onBackPressed() {
        // While isfull, the Back press goes to the player instead of closing the screen.
        if (isfull) {
            binding.video.onBackPressed();
        } else {
            finish();
        }
    }
}
