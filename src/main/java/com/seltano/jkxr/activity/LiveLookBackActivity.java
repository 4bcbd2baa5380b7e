/*
 * Plays a recorded live session and shows its introduction and a paged comment list, all taken
 * from the LiveDetailBean passed in the intent under "bean". onCreate fills the title and
 * introduction, starts the look-back video, wires the introduction and chat tabs, comment
 * submission and sharing, then builds the comment adapter and requests page one. getCommentList
 * and the refresh and load-more listeners share pageNoNum and commentBean: refresh resets to page
 * 1, load-more advances it, and each response either replaces or extends the list.
 * onConfigurationChanged records the orientation, which decides whether back goes to the player or
 * closes the screen; onPause pauses the player and onDestroy tears down the web view and releases
 * the player.
 */
package com.seltano.jkxr.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.bean.CommentListBean;
import com.seltano.jkxr.bean.LiveCommentBean;
import com.seltano.jkxr.bean.LiveDetailBean;
import com.seltano.jkxr.databinding.ActivityLiveLookBackBinding;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.ShareUtils;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.Utils;
import com.seltano.jkxr.view.Html5WebView;
import com.seltano.jkxr.view.KeyMapDailog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveLookBackActivity extends BaseActivity {
    private ActivityLiveLookBackBinding binding;
    /**
     * True while the screen is in landscape; set in onConfigurationChanged and read by
     * onBackPressed.
     */
    private boolean isFull;
    /**
     * Backing list handed to the comment adapter; a page-1 response clears it and later pages
     * append to it.
     */
    private List<LiveCommentBean.ListBean> commentBean = new ArrayList<>();
    private BaseQuickAdapter<LiveCommentBean.ListBean, BaseViewHolder> adapter_comment;
    /**
     * Comment page to request, starting at 1; load-more raises it before the request and a failed
     * load-more lowers it again.
     */
    private int pageNoNum = 1;
    private LiveDetailBean bean;
    private Html5WebView mWebView;
    private String mUrl;
    /**
     * Dialog for answering an existing comment, kept in a field so the request callback can close
     * it.
     */
    private KeyMapDailog replyDialog;
    /**
     * Dialog for a new top-level comment, closed by both callbacks in submitComment.
     */
    private KeyMapDailog dailog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_look_back);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        checkPublishPermission();

        bean = (LiveDetailBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            binding.llTitle.tvTitle.setText(bean.getTitle());
            binding.tvLiveIntroduction.setText(bean.getLiveIntroduction());
            mUrl = bean.getLiveIntroduction();
            if (!TextUtils.isEmpty(mUrl)) {
                // The web view is created only in this branch, so mWebView stays null for
                // plain-text or empty introductions, which onDestroy relies on.
                if (mUrl.contains("http://") || mUrl.contains("https://")) {
                    binding.tvLiveIntroduction.setVisibility(View.GONE);
                    binding.webLayout.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    mWebView = new Html5WebView(this);
                    mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    mWebView.setLayoutParams(layoutParams);
                    binding.webLayout.addView(mWebView);
                    // The chrome client comes from LiveVideoActivity, so both screens handle page
                    // events the same way.
                    mWebView.setWebChromeClient(new LiveVideoActivity.Html5WebChromeClient());
                    mWebView.loadUrl(mUrl);
                } else {
                    binding.tvLiveIntroduction.setVisibility(View.VISIBLE);
                    binding.webLayout.setVisibility(View.GONE);
                    binding.tvLiveIntroduction.setText(bean.getLiveIntroduction());
                }
            } else {
                binding.tvLiveIntroduction.setVisibility(View.VISIBLE);
                binding.webLayout.setVisibility(View.GONE);
            }
            playVideo(bean.getTitle(), bean.getLookBackAddress(), bean.getCoverUrl());
        }

        binding.llTitle.llBack.setOnClickListener(v -> finish());
        // Introduction tab: restores the text or web view chosen in onCreate and hides the chat
        // list, then marks this tab with the theme colour.
        binding.tvIntroduction.setOnClickListener(v -> {
            initWebLayout();
            binding.rvChat.setVisibility(View.GONE);
            binding.srlChat.setVisibility(View.GONE);
            binding.tvIntroduction.setTextColor(getResources().getColor(R.color.theme_color));
            binding.tvChat.setTextColor(getResources().getColor(R.color.black));
        });
        // Chat tab: hides both introduction views and shows the refresh layout and comment list.
        binding.tvChat.setOnClickListener(v -> {
            binding.tvLiveIntroduction.setVisibility(View.GONE);
            binding.webLayout.setVisibility(View.GONE);
            binding.srlChat.setVisibility(View.VISIBLE);
            binding.rvChat.setVisibility(View.VISIBLE);
            binding.tvIntroduction.setTextColor(getResources().getColor(R.color.black));
            binding.tvChat.setTextColor(getResources().getColor(R.color.theme_color));
        });
        binding.tvSubmit.setOnClickListener(v -> {
            // Only logged-in users get the comment dialog, whose callback passes the typed text to
            // submitComment; everyone else is sent to LoginActivity.
            if (SpUtil.getBoolean("is_login")) {
                dailog = new KeyMapDailog(LiveLookBackActivity.this, "我来说两句", text -> submitComment(text));
                dailog.show(getSupportFragmentManager(), "55");
            } else {
                startActivitys(mContext, LoginActivity.class, null);
            }
        });

        binding.ivShare.setOnClickListener(v -> ShareUtils.showLiveShare(mContext, finalOkGo, bean));

        initAdapter();
        getCommentList();
    }

    /**
     * Repeats onCreate's URL test on mUrl so the introduction tab shows the same view as at start.
     * When mUrl is empty webLayout is left untouched, since onCreate hid it and only the URL
     * branch ever shows it.
     */
    private void initWebLayout() {
        if (TextUtils.isEmpty(mUrl)) {
            binding.tvLiveIntroduction.setVisibility(View.VISIBLE);
        } else {
            if (mUrl.contains("http://") || mUrl.contains("https://")) {
                binding.tvLiveIntroduction.setVisibility(View.GONE);
                binding.webLayout.setVisibility(View.VISIBLE);
            } else {
                binding.tvLiveIntroduction.setVisibility(View.VISIBLE);
                binding.webLayout.setVisibility(View.GONE);
            }
        }
    }

    private void playVideo(String title, String lookBackAddress, String coverUrl) {
        // Releasing first clears any earlier playback before the new address and controller are
        // set.
        binding.video.release();
        //设置视频地址
        binding.video.setUrl(lookBackAddress);
        binding.video.setTitle(title);
        //创建控制器
        StandardVideoController controller = new StandardVideoController(mContext);
        // The thumb shows the cover image, stretched to fill the player until playback begins.
        controller.getThumb().setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(mContext).load(coverUrl).into(controller.getThumb());
        //设置控制器
        binding.video.setVideoController(controller);
        // A builder with no options gives the player's default settings.
        PlayerConfig config = new PlayerConfig.Builder()
                .build();
        binding.video.setPlayerConfig(config);
        binding.video.start();
    }

    private void initAdapter() {
        adapter_comment = new BaseQuickAdapter<LiveCommentBean.ListBean, BaseViewHolder>(R.layout.item_chat_chat, commentBean) {
            @Override
            protected void convert(BaseViewHolder holder, LiveCommentBean.ListBean bean) {
                GlideUtil.loadCirclePic(mContext, bean.getAvatar(), R.mipmap.icon, (ImageView) holder.getView(R.id.iv_headSrc));
                // The name carries a colon and two spaces so it reads as a prefix to the comment
                // text.
                holder.setText(R.id.tv_name, bean.getRealName() + ":  ");
                holder.setText(R.id.tv_content, bean.getText());
                holder.setText(R.id.tv_create_date, bean.getTime());
            }
        };
        binding.rvChat.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvChat.setAdapter(adapter_comment);
        // The spinner stays on until the first getCommentList response or failure turns it off.
        binding.srlChat.setRefreshing(true);
        binding.srlChat.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        // Pull-to-refresh reloads from page 1, which clears the list in onSuccess.
        binding.srlChat.setOnRefreshListener(() -> {
            pageNoNum = 1;
            getCommentList();
        });
        // Load-more asks for the next page; onFailed rolls the number back if that request fails.
        adapter_comment.setOnLoadMoreListener(() -> {
            pageNoNum = pageNoNum + 1;
            getCommentList();
        });
    }


    private void getCommentList() {
        HashMap<String, Object> map = new HashMap<>();
        // Pages hold 10 comments and are fetched for the id of the intent bean.
        map.put("liveId", bean.getId());
        map.put("pageNoNum", pageNoNum);
        map.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.live_commentList, map);
        finalOkGo.request(okBase, new com.seltano.jkxr.httpModule.callback.Callback<LiveCommentBean>() {
            @Override
            public void onSuccess(LiveCommentBean bean) {
                // Page 1 clears the list before the response code is checked, so a rejected page-1
                // response leaves the list empty.
                if (pageNoNum == 1) {
                    commentBean.clear();
                }

                if (bean.getCode() == 1) {
                    commentBean.addAll(bean.getList());
                    adapter_comment.setNewData(commentBean);
                    // Paging ends when the collected count equals the server total. For example,
                    // with a total of 23, pages of 10, 10 and 3 bring the size to 23 on page 3, so
                    // loadMoreEnd stops further loading; on pages 1 and 2 loadMoreComplete keeps
                    // it enabled.
                    if (commentBean.size() == bean.getPage().getTotal()) {
                        adapter_comment.loadMoreEnd();
                    } else {
                        adapter_comment.loadMoreComplete();
                    }
                } else {
                    // Any code other than 1 shows the server message and redraws whatever the list
                    // still holds.
                    FToast.show(mContext, bean.getMsg());
                    adapter_comment.notifyDataSetChanged();
                }
                binding.srlChat.setRefreshing(false);
            }


            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                // Only a load-more failure rolls the page back, so the next load-more asks for the
                // same page again; a page-1 failure just stops the spinner.
                if (pageNoNum > 1) {
                    pageNoNum = pageNoNum - 1;
                    adapter_comment.loadMoreFail();
                }
                binding.srlChat.setRefreshing(false);
            }
        }, false);
    }

    private void submitReply(CommentListBean.ListBean item) {
        // Sends the same fields as submitComment plus parentId, the id of the comment being
        // answered. On success it shows the server message and closes the dialog without reloading
        // the list.
        replyDialog = new KeyMapDailog(LiveLookBackActivity.this, "说点什么", text -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("userToken", SpUtil.getString("userToken"));
            map.put("userId", SpUtil.getString("user_id"));
            map.put("infoId", bean.getId());
            map.put("ip", Utils.getIPAddress(mContext));
            map.put("text", text);
            map.put("parentId", item.getId());
            map.put("type", "2");
            OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, map);
            finalOkGo.request(okBase, new com.seltano.jkxr.httpModule.callback.Callback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean bean) {
                    FToast.show(mContext, bean.getMsg());
                    replyDialog.hideProgressdialog();
                    replyDialog.dismiss();
                }
            }, false);
        });
        replyDialog.show(getSupportFragmentManager(), "444");
    }

    private void submitComment(String text) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", SpUtil.getString("userToken"));
        map.put("userId", SpUtil.getString("user_id"));
        map.put("infoId", bean.getId());
        map.put("ip", Utils.getIPAddress(mContext));
        map.put("text", text);
        map.put("type", "2");
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, map);
        finalOkGo.request(okBase, new com.seltano.jkxr.httpModule.callback.Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                FToast.show(mContext, bean.getMsg());
                dailog.hideProgressdialog();
                dailog.dismiss();
                // Reloading from page 1 brings the new comment into the list.
                pageNoNum = 1;
                getCommentList();
            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                // The dialog is closed on failure as well, so it never stays open with its
                // progress indicator showing.
                dailog.hideProgressdialog();
                dailog.dismiss();
            }
        }, false);
    }

    /**
     * 请求权限
     */
    private boolean checkPublishPermission() {
        // 安卓23之后的系统需要敏感权限申请后才可以使用，安卓23之前的版本不需要这处额外处理
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Collects only the permissions not yet granted, so the request names just those.
        List<String> permissions = new ArrayList<String>();
        int checkWriteStorage = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (checkWriteStorage != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        int checkCamera = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (checkCamera != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }

        if (permissions.size() != 0) {
            // Missing permissions are asked for in one request with code 100 and the method
            // returns false; true means storage and camera were both already granted.
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]),
                    100);
            return false;
        }
        return true;
    }


    @Override
    public void onPause() {
        super.onPause();
        binding.video.pause();
    }

    @Override
    public void onDestroy() {
        // mWebView is non-null only when the introduction was a URL.
        if (mWebView != null) {
            // An empty page and cleared history are loaded first, and the view is detached from
            // webLayout before destroy is called.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
        binding.video.release();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait shows the status-bar placeholder and clears isFull; any other orientation hides
        // it and sets isFull.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mViewStatusBarPlace.setVisibility(View.VISIBLE);
            isFull = false;
        } else {
            mViewStatusBarPlace.setVisibility(View.GONE);
            isFull = true;
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape the back press goes to the player; otherwise the screen closes.
        if (isFull) {
            binding.video.onBackPressed();
        } else {
            finish();
        }
    }
}
