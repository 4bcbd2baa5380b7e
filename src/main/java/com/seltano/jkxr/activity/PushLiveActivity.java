/*
 * Runs the host side of a live broadcast: it shows a camera preview, asks the server whether the
 * stream may go live, then pushes video to the RTMP address carried by the passed LiveDetailBean,
 * while listing viewer comments and sending praise. onCreate sets things up in a fixed order:
 * permission check, pusher and preview, phone and rotation listeners, close dialog, click
 * handlers, comment adapter, then the first comment page. startRTMPPush sets mIsPushing and
 * stopRTMPPush clears it; stopLive, the licence dialog, some push events and onDestroy all end in
 * stopRTMPPush. Server calls go through finalOkGo, and their callbacks update the binding views.
 */
package com.seltano.jkxr.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.view.WindowInsets;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.bean.ColumnBean;
import com.seltano.jkxr.bean.CommentListBean;
import com.seltano.jkxr.bean.LiveCommentBean;
import com.seltano.jkxr.bean.LiveDetailBean;
import com.seltano.jkxr.bean.PraiseBean;
import com.seltano.jkxr.databinding.ActivityPushLiveBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FLog;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.ShareUtils;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.Utils;
import com.seltano.jkxr.view.CommonDialog;
import com.seltano.jkxr.view.KeyMapDailog;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class PushLiveActivity extends BaseActivity implements ITXLivePushListener {
    ActivityPushLiveBinding binding;
    String rtmpURL = "rtmp://push.example/live/";
    /**
     * True only between a successful startPusher in startRTMPPush and the next stopRTMPPush. It
     * gates the background-music pause and resume in onStop and onResume, and the stop in
     * stopLive.
     */
    private boolean mIsPushing;
    /**
     * One config object is shared for the whole session; the code calls setConfig again after
     * changing it.
     */
    TXLivePushConfig mLivePushConfig;
    TXLivePusher mLivePusher;
    Dialog dialog;
    AlertDialog.Builder builder;
    /**
     * Registered in initListener and unregistered in unInitPhoneListener, so both must run in that
     * order.
     */
    private ActivityRotationObserver mActivityRotationObserver;
    private LiveDetailBean bean;

    /**
     * Comment page number. Pull-to-refresh resets it to 1, load-more increments it, and page 1
     * clears the list before new rows are appended.
     */
    private int pageNoNum = 1;
    /**
     * Passed to setVideoResolution each time a push starts.
     */
    private int mCurrentVideoResolution = 1;
    private PhoneStateListener mPhoneListener = null;
    /**
     * Camera the user picked during preview. When it is false, startRTMPPush calls switchCamera
     * once more before it starts pushing.
     */
    private boolean mFrontCamera = true;
    /**
     * These four values are passed to setBeautyFilter in the order style, level, whitening, ruddy.
     */
    private int mBeautyLevel = 5;
    private int mBeautyStyle = 0;
    private int mWhiteningLevel = 3;// 美白
    private int mRuddyLevel = 2;// 红润
    private KeyMapDailog replyDialog;
    private KeyMapDailog dailog;
    /**
     * The adapter is built on this same list, and getCommentList clears it and appends to it in
     * place.
     */
    private List<LiveCommentBean.ListBean> commentBean = new ArrayList<>();
    private BaseQuickAdapter<LiveCommentBean.ListBean, BaseViewHolder> adapter_comment;
    private int pageNoNumComment = 1;

    /**
     * Builds the close confirmation once; both the close icon and the back key show it. Confirming
     * calls stopLive, which finishes the screen only after the server accepts the finish request.
     * Cancelling only dismisses the dialog.
     */
    private void initDialog() {
        //创建对话框创建器
        builder = new AlertDialog.Builder(mContext);
        //设置对话框的内容
        builder.setMessage("观众正在赶来的路上哦\n确认关闭直播吗?");
        //设置对话框的按钮
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                stopLive();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        // dialog stays null until this line, which is why the click and back handlers check it for
        // null.
        dialog = builder.create();
    }

    /**
     * Lets the layout draw under the status bar. Each inset pass keeps the left, right and bottom
     * system insets and sets the top to 0, so a top inset of 72 px becomes 0. The status bar
     * colour is then made transparent.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView
                    .setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                        @Override
                        public WindowInsets onApplyWindowInsets(View v,
                                                                WindowInsets insets) {
                            // The view's default handling runs first, so only the top value
                            // changes from what the system supplied.
                            WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                            return defaultInsets.replaceSystemWindowInsets(
                                    defaultInsets.getSystemWindowInsetLeft(),
                                    0,
                                    defaultInsets.getSystemWindowInsetRight(),
                                    defaultInsets.getSystemWindowInsetBottom());
                        }
                    });
            // Dispatches insets again at once, so the new listener applies without waiting for the
            // next layout change.
            ViewCompat.requestApplyInsets(decorView);
            getWindow().setStatusBarColor(
                    ContextCompat.getColor(this, android.R.color.transparent));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_push_live);
        setStatusBarTransparent();
        GoneStatus();
        bean = (LiveDetailBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            binding.tvTitle.setText(bean.getTitle());
            if (!TextUtils.isEmpty(bean.getCoverUrl())) {
                GlideUtil.intoDefault(mContext, bean.getCoverUrl(), binding.ivAdd);
            }
            // Shows the praise count from the bean, followed by the label; getPraise later
            // rewrites this text with the server's count.
            binding.tvPraiseQuantity.setText(bean.getPraise() + "  本场点赞");
            GlideUtil.intoHeadImg(mContext, SpUtil.getString("headImg"), binding.ivHead);
            binding.tvTvTitle.setText(SpUtil.getString("real_name"));
            // From here on the push uses the bean's URL, which may be empty; startRTMPPush checks
            // it before use.
            rtmpURL = bean.getPushFlowUrl();
        }
        // The request is asynchronous and its result is not used here, so setup goes on while the
        // permission prompt is showing.
        checkPublishPermission();
        // Must run before initListener, because the phone listener captures mLivePusher when it is
        // constructed.
        initPusher();
        initListener();
        initDialog();
        initClick();
        // The adapter must exist before getCommentList, whose callback calls setNewData and the
        // load-more methods on it.
        initAdapter();
        getCommentList();
    }

    /**
     * Created in initClick and read only by randomColor.
     */
    private Random mRandom; //产生随机的颜色值

    private void initClick() {
        mRandom = new Random();
        // Both camera buttons pass their own view to switchCamera, and each view keeps its own
        // front/back tag.
        binding.llFlip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchCamera(view);
            }
        });
        binding.llSwitchCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchCamera(view);
            }
        });
        // The close icon only opens the confirmation; the stream stops once the user confirms and
        // the server accepts.
        binding.ivCloseCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.show();
                }
            }
        });
        // The back arrow finishes without confirmation or a server call; onDestroy then runs
        // stopRTMPPush.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Starting goes through the server's allow check in startLive before any push begins.
        binding.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startLive();
            }
        });
        binding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtils.showLiveShare(mContext, finalOkGo, bean);
            }
        });
        // Each tap floats a heart in a random colour on screen and also posts one praise request.
        binding.llHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.heartLayout.addHeart(randomColor());
                getPraise();
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only logged-in users get the input dialog; everyone else is sent to
                // LoginActivity instead.
                if (SpUtil.getBoolean("is_login")) {
                    dailog = new KeyMapDailog(PushLiveActivity.this, "我来说两句", new KeyMapDailog.SendBackListener() {
                        @Override
                        public void sendBack(String str) {
                            submitComment(str);
                        }
                    });
                    dailog.show(getSupportFragmentManager(), "55");
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
            }
        });
    }

    private void initAdapter() {
        // Each row shows the commenter's name, a colon and two spaces, then the comment text.
        adapter_comment = new BaseQuickAdapter<LiveCommentBean.ListBean, BaseViewHolder>(R.layout.item_chat_item, commentBean) {
            @Override
            protected void convert(BaseViewHolder helper, LiveCommentBean.ListBean item) {
                helper.setText(R.id.tv_name, item.getRealName() + ":  ");
                helper.setText(R.id.tv_content, item.getText());
            }
        };
        binding.rlComments.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rlComments.setAdapter(adapter_comment);
        //下拉刷新
        binding.srlChat.setRefreshing(true);
        binding.srlChat.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlChat.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the callback clear the old rows before it adds the fresh
                // first page.
                pageNoNum = 1;
                getCommentList();
            }
        });
        //加载更多
        adapter_comment.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNoNum++;
                getCommentList();
            }
        });
    }

    /**
     * Requests page pageNoNum, 10 rows per page, for this live id. With code 1 it appends the rows
     * and ends load-more once the list size reaches the server total or a page comes back empty. For example, with a total of
     * 23, pages 1 and 2 give 20 rows and call loadMoreComplete; page 3 adds 3, so 23 equals 23 and
     * loadMoreEnd is called. The spinner stops on both success and failure.
     */
    private void getCommentList() {
        Map<String, Object> map = new HashMap<>();
        map.put("liveId", bean.getId());
        map.put("pageNoNum", pageNoNum);
        map.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.live_commentList, map);
        finalOkGo.request(okBase, new Callback<LiveCommentBean>() {
            @Override
            public void onSuccess(LiveCommentBean bean) {
                if (pageNoNum == 1) {
                    // The list is cleared for page 1 before the code check, so the clear happens
                    // whatever code the server returns.
                    commentBean.clear();
                }
                if (bean.getCode() == 1) {
                    commentBean.addAll(bean.getList());
                    adapter_comment.setNewData(commentBean);
                    // Reaching the server total, or an empty page, stops further load-more calls.
                    if (commentBean.size() >= bean.getPage().getTotal() || bean.getList().isEmpty()) {
                        adapter_comment.loadMoreEnd();
                    } else {
                        adapter_comment.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, bean.getMsg());
                    adapter_comment.notifyDataSetChanged();
                }
                binding.srlChat.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter_comment.loadMoreFail();
                }
                binding.srlChat.setRefreshing(false);
            }
        }, false);
    }

    /**
     * 点赞
     */
    private void getPraise() {
        // Posts the live id; with code 1 the label shows the server's new praise total, and any
        // other code changes nothing on screen.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", bean.getId());
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.live_praise, map);
        finalOkGo.request(okBase, new Callback<PraiseBean>() {
            @Override
            public void onSuccess(PraiseBean bean) {
                if (bean.getCode() == 1) {
                    binding.tvPraiseQuantity.setText(bean.getData().getPraiseQuantity() + "  本场点赞");
                }
            }
        }, false);
    }

    /**
     * nextInt(255) gives 0 to 254 for each channel, so a channel never reaches 255; one possible
     * result is rgb(12, 200, 254).
     */
    private int randomColor() {
        return Color.rgb(mRandom.nextInt(255), mRandom.nextInt(255), mRandom.nextInt(255));
    }

    /**
     * Opens an input dialog for a reply. On send it posts the text with type "2" and the replied
     * item's id as parentId, then shows the server's message and closes the dialog without
     * reloading the list.
     */
    private void submitReply(CommentListBean.ListBean item) {
        replyDialog = new KeyMapDailog(this, "说点什么", new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String str) {
                Map<String, Object> map = new HashMap<>();
                map.put("userToken", SpUtil.getString("userToken"));
                map.put("userId", SpUtil.getString("user_id"));
                // Here bean is the activity's live detail field; the response callback below
                // declares its own bean.
                map.put("infoId", bean.getId());
                map.put("ip", Utils.getIPAddress(mContext));
                map.put("text", str);
                map.put("parentId", item.getId());
                map.put("type", "2");
                OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, map);
                finalOkGo.request(okBase, new Callback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        FToast.show(mContext, bean.getMsg());
                        replyDialog.hideProgressdialog();
                        replyDialog.dismiss();
                    }
                }, false);
            }
        });
        replyDialog.show(getSupportFragmentManager(), "444");
    }

    /**
     * Posts a top-level comment with the same fields as a reply but without parentId. On any
     * success response it shows the server's message, closes the dialog and reloads the list from
     * page 1.
     */
    private void submitComment(String str) {
        Map<String, Object> map = new HashMap<>();
        map.put("userToken", SpUtil.getString("userToken"));
        map.put("userId", SpUtil.getString("user_id"));
        map.put("infoId", bean.getId());
        map.put("ip", Utils.getIPAddress(mContext));
        map.put("text", str);
        map.put("type", "2");
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, map);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                FToast.show(mContext, bean.getMsg());
                // dailog is the dialog created in the submit click handler, which is the caller of
                // this method.
                dailog.hideProgressdialog();
                dailog.dismiss();
                pageNoNum = 1;
                getCommentList();
            }
        }, false);
    }

    /**
     * Only the preview starts here; startRTMPPush later adds more settings to the same pusher and
     * config before pushing.
     */
    private void initPusher() {
        //创建配置文件
        mLivePushConfig = new TXLivePushConfig();
        //创建推流实例
        mLivePusher = new TXLivePusher(this);
        //设置推流配置
        mLivePusher.setConfig(mLivePushConfig);
        //开启相机预览
        mLivePusher.startCameraPreview(binding.videoView);
    }

    /**
     * Back first collapses an open comment panel and otherwise asks for confirmation. super is
     * never called, so the back key alone never closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (binding.llCommentList.getVisibility() == View.VISIBLE) {
            binding.llCommentList.setVisibility(View.GONE);
        } else if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Reports the end of the live stream with a GET request. Only with code 1 does it stop an
     * active push and finish; otherwise it shows the server's message and the screen stays open.
     */
    private void stopLive() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", bean.getId());
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.liveFinish, map);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean bean) {
                if (bean.getCode() == 1) {
                    if (mIsPushing) {
                        stopRTMPPush();
                    }
                    finish();
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
            }
        }, false);
    }

    /**
     * The server must answer code 1 before a push is tried. The layout switches from setup to live
     * controls only when startRTMPPush returns true, so a rejected or bad URL leaves the setup
     * screen in place.
     */
    private void startLive() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", bean.getId());
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.allowLive, map);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean bean) {
                if (bean.getCode() == 1) {
                    if (startRTMPPush()) {
                        binding.llTitle.setVisibility(View.GONE);
                        binding.tvStart.setVisibility(View.GONE);
                        binding.llStartLive.setVisibility(View.VISIBLE);
                        binding.llHead.setVisibility(View.VISIBLE);
                        binding.llCommentList.setVisibility(View.VISIBLE);
                    }
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
            }
        }, false);
    }

    /**
     * While mFrontCamera is true the back camera is chosen next; otherwise the front camera. The
     * first tap therefore goes to the back camera, since mFrontCamera starts as true.
     */
    private void switchCamera(View view) {
        if (!mFrontCamera) { //切换前置
            view.setTag(true);
            GlideUtil.intoDefault(mContext, R.mipmap.camera_front, binding.ivCam);
            GlideUtil.intoDefault(mContext, R.mipmap.camera_front, binding.ivSwitchCamera);
            mFrontCamera = true;
        } else {//切换后置
            view.setTag(false);
            GlideUtil.intoDefault(mContext, R.mipmap.camera_back, binding.ivCam);
            GlideUtil.intoDefault(mContext, R.mipmap.camera_back, binding.ivSwitchCamera);
            mFrontCamera = false;
        }
        // The pusher is switched on every call, whichever branch ran above.
        mLivePusher.switchCamera();
    }

    //监听系统自动旋转设置
    private class ActivityRotationObserver extends ContentObserver {
        ContentResolver mResolver;

        public ActivityRotationObserver(Handler handler) {
            super(handler);
            mResolver = PushLiveActivity.this.getContentResolver();
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
        }

        public void startObserver() {
            // Passing false registers for this exact settings URI only, not URIs below it.
            mResolver.registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
                    false, this);
        }

        public void stopObserver() {
            mResolver.unregisterContentObserver(this);
        }
    }

    //电话状态监听，处理接听、挂断时SDK的处理逻辑
    private static class TXPhoneStateListener extends PhoneStateListener {
        WeakReference<TXLivePusher> mPusher;

        public TXPhoneStateListener(TXLivePusher pusher) {
            mPusher = new WeakReference<>(pusher);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXLivePusher pusher = mPusher.get();
            // Ringing and off-hook both pause the push and idle resumes it. If the pusher has been
            // collected, every state is ignored.
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    if (pusher != null) {
                        pusher.resumePusher();
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    if (pusher != null) {
                        pusher.pausePusher();
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (pusher != null) {
                        pusher.pausePusher();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The phone listener is registered on the application context's TelephonyManager, and the
     * rotation observer gets a main-looper Handler, so its callbacks run on the UI thread.
     */
    private void initListener() {
        mPhoneListener = new TXPhoneStateListener(mLivePusher);
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE);
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);

        mActivityRotationObserver = new ActivityRotationObserver(new Handler(Looper.getMainLooper()));
        mActivityRotationObserver.startObserver();
    }

    /**
     * Reverses initListener; LISTEN_NONE stops call-state callbacks for this listener.
     */
    private void unInitPhoneListener() {
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE);
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
        mActivityRotationObserver.stopObserver();
    }

    private static final int REQUEST_PERMISSIONS_PUSH = 100;

    /**
     * On API 23 and up it collects storage, camera, audio and phone-state permissions that are not
     * yet granted and requests them in one prompt. It returns false when a prompt was raised and
     * true otherwise. For example, if only RECORD_AUDIO is missing, the request holds just that
     * one permission.
     */
    private boolean checkPublishPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissionList = new ArrayList<String>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (permissionList.size() != 0) {
                ActivityCompat.requestPermissions(this,
                        (String[]) permissionList.toArray(new String[0]),
                        REQUEST_PERMISSIONS_PUSH);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS_PUSH) {
            for (int ret : grantResults) {
                if (ret != PackageManager.PERMISSION_GRANTED) return;
            }
        }
    }

    private boolean startRTMPPush() {
        String url = rtmpURL;
        if (TextUtils.isEmpty(url) || (!url.trim().toLowerCase().startsWith("rtmp://"))) {
            return false;
        }
        //设置推流监听事件
        mLivePusher.setPushListener(this);
        //设置图片推流的暂停界面
        Bitmap bitmap = decodeResource(getResources(), R.mipmap.pause_publish);
        mLivePushConfig.setPauseImg(bitmap);
        mLivePushConfig.setPauseImg(300, 5);
        mLivePushConfig.setPauseFlag(1);
        mLivePushConfig.setVideoResolution(mCurrentVideoResolution);
        //设置美颜效果
        mLivePusher.setBeautyFilter(mBeautyStyle, mBeautyLevel, mWhiteningLevel, mRuddyLevel);
        //设置麦克风是否静音
        mLivePusher.setMute(false);
        //默认是竖屏直播
        mLivePushConfig.setHomeOrientation(1);

        mLivePusher.setRenderRotation(0);

        //根据具体用户屏幕翻转设置home键位置，保证视野是正向的
        setRotationForActivity();
        // Applied after every change above, including the orientation set by
        // setRotationForActivity.
        mLivePusher.setConfig(mLivePushConfig);
        if (!mFrontCamera) {
            mLivePusher.switchCamera();
        }
        // The pusher receives the trimmed URL, which is the same string the check above tested.
        int result = mLivePusher.startPusher(url.trim());
        // The dialog text links this result to a failed licence check; confirming it stops the
        // pusher and closes the screen.
        if (result == -5) {
            TextView message = new TextView(this);
            message.setMovementMethod(LinkMovementMethod.getInstance());
            message.setText("License 校验失败");
            message.setPadding(20, 0, 20, 0);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog
                    .setTitle("推流失败")
                    .setView(message)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            stopRTMPPush();
                            finish();
                        }
                    });
            alertDialog.show();
            return false;
        }
        if (result != 0) {
            return false;
        }

        // The flag is set only after startPusher has returned 0.
        mIsPushing = true;
        return true;
    }

    /**
     * Maps display rotation to the push home orientation: 0° gives 1, 90° gives 0, 180° gives 3,
     * 270° gives 2, and anything else gives 1. So an upright phone matches the portrait default of
     * 1. The preview restarts only while pushing; before that, the new value only sits in the
     * config until startRTMPPush applies it.
     */
    private void setRotationForActivity() {
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        // 屏幕方向换算为推流的home键方向
        switch (rotation) {
            case Surface.ROTATION_0:
                rotation = 1;
                break;
            case Surface.ROTATION_90:
                rotation = 0;
                break;
            case Surface.ROTATION_180:
                rotation = 3;
                break;
            case Surface.ROTATION_270:
                rotation = 2;
                break;
            default:
                rotation = 1;
                break;
        }
        mLivePusher.setRenderRotation(0);

        mLivePushConfig.setHomeOrientation(rotation);
        if (mLivePusher.isPushing()) {
            mLivePusher.setConfig(mLivePushConfig);
            mLivePusher.stopCameraPreview(true);
            mLivePusher.startCameraPreview(binding.videoView);
        }
    }

    /**
     * Runs from stopLive, the licence dialog, certain push events and onDestroy, so it may run
     * when no push is active. The listener is cleared before stopPusher, so no push events arrive
     * during shutdown.
     */
    private void stopRTMPPush() {

        mLivePusher.stopBGM();
        mLivePusher.stopCameraPreview(true);
        mLivePusher.setPushListener(null);
        mLivePusher.stopPusher();
        mLivePushConfig.setPauseImg(null);
        mIsPushing = false;

    }

    //推流事件通知
    @Override
    public void onPushEvent(int event, Bundle param) {
        FLog.d("receive event: " + event + ", " + param.getString("EVT_MSG"));

        if (event < 0) {//直播失败
            initErrorDialog("网络断连，请检查网络后重新开启直播");
        }

        if (event == -1307 || event == -1313
                || event == -1301 || event == -1302) {
            stopRTMPPush();
        } else if (event == 1103) {
            Toast.makeText(getApplicationContext(), param.getString("EVT_MSG"), Toast.LENGTH_SHORT).show();
            mLivePushConfig.setHardwareAcceleration(0);
            mLivePusher.setConfig(mLivePushConfig);
        } else if (event == 1005) {
            FLog.d("change resolution to " + param.getInt("EVT_PARAM2") + ", bitrate to" + param.getInt("EVT_PARAM1"));
        } else if (event == 1006) {
            FLog.d("change bitrate to" + param.getInt("EVT_PARAM1"));
        } else if (event == 1101) {
            showNetBusyTips();
        }
    }

    //推流状态通知
    @Override
    public void onNetStatus(Bundle status) {
        // Status reports are only logged; nothing on screen reads them.
        String str = "Current status, CPU:" + status.getString("CPU_USAGE") +
                ", RES:" + status.getInt("VIDEO_WIDTH") + "*" + status.getInt("VIDEO_HEIGHT") +
                ", SPD:" + status.getInt("NET_SPEED") + "Kbps" +
                ", FPS:" + status.getInt("VIDEO_FPS") +
                ", ARA:" + status.getInt("AUDIO_BITRATE") + "Kbps" +
                ", VRA:" + status.getInt("VIDEO_BITRATE") + "Kbps";
        FLog.d(str);
    }

    /**
     * Shows the network warning for 5000 ms. While the view is shown, later calls return early, so
     * only one hide task is ever queued.
     */
    private void showNetBusyTips() {
        final int DELAY_TIME = 5000;
        if (binding.pusherTvNetErrorWarning.isShown()) {
            return;
        }
        binding.pusherTvNetErrorWarning.setVisibility(View.VISIBLE);
        binding.pusherTvNetErrorWarning.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.pusherTvNetErrorWarning.setVisibility(View.GONE);
            }
        }, DELAY_TIME);
    }

    /**
     * Reads the resource's density into a TypedValue, then sets inTargetDensity to it so
     * BitmapFactory does not scale the bitmap to the screen density.
     */
    private Bitmap decodeResource(Resources resources, int id) {

        TypedValue value = new TypedValue();
        try {
            resources.openRawResource(id, value).close();
        } catch (IOException e) {
            FLog.d("close failed: " + e.getMessage());
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inTargetDensity = value.density;
        return BitmapFactory.decodeResource(resources, id, opts);
    }

    /**
     * The dialog cannot be cancelled and has one button; both button callbacks dismiss it and
     * finish the activity.
     */
    public void initErrorDialog(String title) {
        CommonDialog dialog = new CommonDialog(this, finalOkGo);
        dialog.setCancelable(false);
        dialog.setMessage(title).setTitle("温馨提示").setPositive("确定").setSingle(true).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                finish();

            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
                finish();
            }
        }).show();
    }

    /**
     * The preview view always resumes; background music resumes only while a push is active.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (binding.videoView != null) {
            binding.videoView.onResume();
        }

        if (mIsPushing) {
            if (mLivePusher != null) {
                mLivePusher.resumeBGM();
            }

        }
    }

    /**
     * Pauses on stop rather than on pause, so the preview keeps running while the activity is only
     * partly covered.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (binding.videoView != null) {
            binding.videoView.onPause();
        }
        if (mIsPushing) {
            if (mLivePusher != null) {
                mLivePusher.pauseBGM();
            }

        }
    }

    /**
     * Always stops the push and unregisters the listeners, which relies on initListener having run
     * in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //停止推流
        stopRTMPPush();
        //销毁View
        if (binding.videoView != null) {
            binding.videoView.onDestroy();
        }
        unInitPhoneListener();
    }

    //屏幕旋转时调整推流角度
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setRotationForActivity();
    }

}
