/*
 * Static helpers shared across the app's screens persist the logged-in user to SpUtil, route a
 * NewBean to the activity that matches its numeric p0 type, build the news-list adapter, compress
 * images with Luban, and send real-name, watch-time and paper requests through FinalOkGo.
 * Navigation goes through startActivitys, or through startPushActivitys for push-launched items,
 * and both wrap a Bundle in an explicit Intent. The network helpers deliver their results in
 * callbacks that the methods do not wait for. Those results therefore reach the caller only as
 * side effects, such as the stored "approve" value, a launched activity or the static flag. SpUtil
 * keys written here, such as "is_login" and "approve", are read back by other helpers in the same
 * class.
 */
package com.seltano.jkxr.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.Html5Activity;
import com.seltano.jkxr.activity.LoginActivity;
import com.seltano.jkxr.activity.MyPhotoListActivity;
import com.seltano.jkxr.activity.RealNameConfirmActivity;
import com.seltano.jkxr.activity.RejectedActivity;
import com.seltano.jkxr.activity.ReviewActivity;
import com.seltano.jkxr.activity.ShortVideoPlayActivity;
import com.seltano.jkxr.activity.VideoListActivity;
import com.seltano.jkxr.activity.VideoWebViewActivity;
import com.seltano.jkxr.activity.VoteActivity;
import com.seltano.jkxr.activity.WebViewActivity;
import com.seltano.jkxr.activity.ZtDetailActivity;
import com.seltano.jkxr.application.NewApplication;
import com.seltano.jkxr.bean.AutonymSelectBean;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.bean.EventBean;
import com.seltano.jkxr.bean.ImgsBean;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.UserBean;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.request.FinalOkGo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.view.ScrollWebView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UserUtil {
    /**
     * Holds the result of the latest compressionImg call. It is static, so concurrent calls share
     * and overwrite it.
     */
    private static File compressionImg;
    /**
     * Shared by isRove and YRove, which set it to true only for status "0" and return it as their
     * result.
     */
    static boolean flag;

    /**
     * Copies the server's user record into SpUtil, marks the session as logged in, and then
     * announces the login with a "loginSuccess" EventBus event. The alias step at the end reads
     * "user_id" back from SpUtil, so it depends on the put above having run first. The id is
     * stored as a string by appending it to an empty string.
     */
    public static void saveUserInfo(UserBean.DataBean user) {
        SpUtil.put("username", user.getPhone());
        SpUtil.put("userToken", user.getUserToken());
        SpUtil.put("ADDRESS", user.getComeFrom());
        SpUtil.put("headImg", user.getIcon());
        SpUtil.put("user_id", user.getUserId() + "");
        SpUtil.put("real_name", user.getRealName());
        SpUtil.put("intro", user.getBio());
        SpUtil.put("is_login", true);
        SpUtil.put("gender", user.getGender());
        SpUtil.put("approve", user.getApprove());
        SpUtil.put("volunteerStatus", user.isVolunteerStatus());
        EventBus.getDefault().post(new EventBean("loginSuccess", ""));
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean(2, SpUtil.getString("user_id"), true);
        TagAliasOperatorHelper.getInstance().handleAction(NewApplication.context, 1, tagAliasBean);
    }

    /**
     * @param type 返回要匹配的值
     * @param wbHtml
     * @param title
     * @param downPic
     * @Desc 文章是否可以复制粘贴
     */
    public static void isCopy(String type, ScrollWebView wbHtml, TextView title, RelativeLayout downPic, View startStudy,LinearLayout shareWb) {
        // Only this one type string changes anything. Any other value, including null, leaves the
        // listener and the visibilities as the caller set them.
        if ("PROSPERITY_IMG_NIANJIAN".equals(type)) {
            wbHtml.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Returning true consumes the long press, so the WebView's own long-press
                    // handling, such as starting text selection, never runs.
                    return true;
                }
            });
            title.setVisibility(View.GONE);
            downPic.setVisibility(View.GONE);
            startStudy.setVisibility(View.GONE);
            shareWb.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the item's p0 code to a destination. Codes 1 and 2 open WebViewActivity and
     * VideoWebViewActivity with id and node id, 3 opens the item's web URL in Html5Activity, 4
     * opens a photo viewer, 5 a vote page, 6 and 7 pages keyed by tags, and 8 a short-video
     * player. Code 9 posts a "start_column" event instead of navigating, and any other code does
     * nothing. Numeric ids are passed as strings, so an id of 42 is sent as "42".
     */
    public static void startNew(Context mContext, NewBean item) {
        switch (item.getP0()) {
            case 1:
                Bundle bundle = new Bundle();
                bundle.putString("infoId", item.getId() + "");
                bundle.putString("nodeId", item.getNodeId() + "");
                UserUtil.startActivitys(mContext, WebViewActivity.class, bundle);
                break;
            case 2:
                Bundle bundle1 = new Bundle();
                bundle1.putString("infoId", item.getId() + "");
                bundle1.putString("nodeId", item.getNodeId() + "");
                UserUtil.startActivitys(mContext, VideoWebViewActivity.class, bundle1);
                break;
            case 3:
                Bundle bundle2 = new Bundle();
                bundle2.putString("url", item.getWebUrl());
                bundle2.putString("title", item.getTitle());
                bundle2.putString("imgUrl", item.getSmallImage());
                bundle2.putString("id", item.getId() + "");
                bundle2.putString("type", item.getP0() + "");
                bundle2.putString("sm4Type", "");
                UserUtil.startActivitys(mContext, Html5Activity.class, bundle2);
                break;
            case 4:
                // Without at least one image there is nothing to show, so the click is ignored.
                // The raw cast to ArrayList throws ClassCastException if getImages returns another
                // list type.
                if(item.getImages()!=null&&item.getImages().size()>0){
                    Bundle bundle4 = new Bundle();
                    bundle4.putParcelableArrayList("img", (ArrayList) item.getImages());
                    bundle4.putInt("currentPosition", 0);
                    UserUtil.startActivitys(mContext, MyPhotoListActivity.class, bundle4);
                }
                break;
            case 5:
                Bundle bundle5 = new Bundle();
                bundle5.putParcelable("newBean", item);
                UserUtil.startActivitys(mContext, VoteActivity.class, bundle5);
                break;
            case 6:
                Bundle bundle6 = new Bundle();
                bundle6.putString("name", item.getTitle());
                bundle6.putString("titleContent", "");
                bundle6.putString("infoId", item.getTags() + "");
                bundle6.putString("img", item.getSmallImage());
                UserUtil.startActivitys(mContext, VideoListActivity.class, bundle6);
                break;
            case 7:
                Bundle bundle7 = new Bundle();
                bundle7.putString("name", item.getTitle());
                bundle7.putString("titleContent", "");
                bundle7.putString("infoId", item.getTags() + "");
                bundle7.putString("img", item.getSmallImage());
                UserUtil.startActivitys(mContext, ZtDetailActivity.class, bundle7);
                break;
            case 8:
                Bundle bundle8 = new Bundle();
                bundle8.putString("infoId", item.getId() + "");
                UserUtil.startActivitys(mContext, ShortVideoPlayActivity.class, bundle8);
                break;
            case 9:
                // A null or empty tag gives no column to switch to, so the method returns without
                // posting.
                if(TextUtils.isEmpty(item.getTags())){
                    return;
                }
                EventBus.getDefault().post(new EventBean("start_column",item.getTags()));
                break;
        }
    }



    /**
     * Compresses one image synchronously with Luban into the app cache directory and returns the
     * compressed file, or the input file when nothing is produced. Luban's ignoreBy threshold, in
     * KB, leaves small files uncompressed. The filter rejects empty paths and GIFs, and because it
     * lowercases the path first, a file named a.GIF is also skipped and returned unchanged.
     */
    public static File compressionImg(Context context, File file) {
        // Starts from the input, so a failure or a skipped file falls through to returning the
        // original.
        compressionImg = file;
        try {
            // Luban's get() compresses on the calling thread and returns the results directly, so
            // this call blocks until the file is processed.
            List<File> files = Luban.with(context)
                    .load(file)
                    .ignoreBy(100)
                    .setTargetDir(context.getCacheDir().getPath())
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            compressionImg = file;
                            FLog.d("压缩成功===");
                        }

                        @Override
                        public void onError(Throwable e) {
                            FLog.d("压缩失败哦===" + e.toString());
                        }
                    }).get();
            // A non-empty result list replaces the field. Its first entry corresponds to the
            // single file loaded above.
            if (files != null && !files.isEmpty()) {
                compressionImg = files.get(0);
                FLog.d("压缩成功===");
            }
        } catch (IOException e) {
            FLog.d("压缩失败哦===" + e.toString());
        }
        FLog.d("压缩前===" + file.length() + "===path==" + file.getPath());
        FLog.d("压缩后===" + compressionImg.length() + "===path==" + compressionImg.getPath());
        return compressionImg;
    }

    /**
     * Convenience form with no follow-up action. Callers get only the navigation to the review,
     * rejected or confirmation pages, plus the flag return value.
     */
    public static boolean isRove(Context context, FinalOkGo finalOkGo) {
        return isRove(context, finalOkGo, null);
    }

    /** 查询实名认证；通过（"0"）时执行passed，用的是这次查询的结果（返回值flag只是上一次查询的结果） */
    public static boolean isRove(Context context, FinalOkGo finalOkGo, Runnable passed) {
        HashMap<String, Object> map = new HashMap<>();
        // The response arrives in the callback, and the return below does not wait for it.
        finalOkGo.request(OkBaseUtil.getOkBase("get", Constant.URL.Api.autonymSelect, map), new Callback<AutonymSelectBean>() {
            @Override
            public void onSuccess(AutonymSelectBean dataBase) {
                // Code 1 means the query succeeded. Any other code shows the server message and
                // leaves the stored status and flag unchanged.
                if (dataBase.getCode() == 1) {
                    // The status is saved first and then read back as a string, so the switch
                    // matches the stored form. For example, a card status of "1" opens
                    // ReviewActivity with the returned data under "bean".
                    SpUtil.put("approve", dataBase.getData().getCardStatus());
                    Bundle bundle3 = new Bundle();
                    bundle3.putSerializable("bean", dataBase.getData());
                    switch (SpUtil.getString("approve")) {
                        case "0":
                            flag = true;
                            if (passed != null) passed.run();
                            break;
                        case "1":
                            flag = false;
                            UserUtil.startActivitys(context, ReviewActivity.class, bundle3);
                            break;
                        case "2":
                            flag = false;
                            UserUtil.startActivitys(context, RejectedActivity.class, bundle3);
                            break;
                        default:
                            flag = false;
                            // Any status other than "0", "1" or "2" opens the confirmation page
                            // without the bean.
                            UserUtil.startActivitys(context, RealNameConfirmActivity.class, null);
                            break;
                    }
                } else {
                    FToast.show(context, dataBase.getMsg());
                }
            }
        }, false);
        return flag;
    }

    /**
     * Runs the same query as isRove but routes every result to a page. Status "0" opens
     * RealNameConfirmActivity carrying the returned data, "1" and "2" open the review and rejected
     * pages, and "3" or any other status opens the confirmation page without data. The default
     * branch leaves flag as it was, while every other branch sets it.
     */
    public static boolean YRove(Context context, FinalOkGo finalOkGo) {
        HashMap<String, Object> map = new HashMap<>();
        finalOkGo.request(OkBaseUtil.getOkBase("get", Constant.URL.Api.autonymSelect, map), new Callback<AutonymSelectBean>() {
            @Override
            public void onSuccess(AutonymSelectBean dataBase) {
                if (dataBase.getCode() == 1) {
                    SpUtil.put("approve", dataBase.getData().getCardStatus());
                    Bundle bundle3 = new Bundle();
                    bundle3.putSerializable("bean", dataBase.getData());
                    switch (SpUtil.getString("approve")) {
                        case "0":
                            flag = true;
                            UserUtil.startActivitys(context, RealNameConfirmActivity.class, bundle3);
                            break;
                        case "1":
                            flag = false;
                            UserUtil.startActivitys(context, ReviewActivity.class, bundle3);
                            break;
                        case "2":
                            flag = false;
                            UserUtil.startActivitys(context, RejectedActivity.class, bundle3);
                            break;
                        case "3":
                            flag = false;
                            UserUtil.startActivitys(context, RealNameConfirmActivity.class, null);
                            break;
                        default:
                            UserUtil.startActivitys(context, RealNameConfirmActivity.class, null);
                            break;
                    }
                } else {
                    FToast.show(context, dataBase.getMsg());
                }
            }
        }, false);
        return flag;
    }

    /**
     * Reports a viewing span to WATCH_LONG_SAVE by POST. The type string picks the source label:
     * "1" or "2" give "media", "4" gives "vod", and "7" or "8" give "info". Any other type sends
     * an empty source, and a null type throws NullPointerException at the switch. The response
     * message is only logged.
     */
    public static void watchLongSave(FinalOkGo finalOkGo, String channelId, String channelName, String startTime, String endTime, String type) {
        String source = "";
        switch (type) {
            case "1":
            case "2":
                source = "media";
                break;
            case "4":
                source = "vod";
                break;
            case "7":
            case "8":
                source = "info";
                break;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("channelId", channelId);
        map.put("channelName", channelName);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("source", source);
        map.put("type", type);
        map.put("device", "Android");
        finalOkGo.request(OkBaseUtil.getOkBase("post", Constant.URL.Api.WATCH_LONG_SAVE, map), new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean dataBase) {
                FLog.d(dataBase.getMsg());

            }
        }, false);
    }

    /**
     * Sends a GET to PAPER_DETAIL with the given id. The empty callback discards the response.
     */
    public static void paperNum(FinalOkGo finalOkGo, String pagerId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pagerId", pagerId);
        finalOkGo.request(OkBaseUtil.getOkBase("get", Constant.URL.Api.PAPER_DETAIL, map), new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean dataBase) {
            }
        }, false);
    }

    /**
     * Shows the video badge only for type "2", the same code startNew sends to
     * VideoWebViewActivity. A null pType throws at the switch.
     */
    public static void isVideo(String pType, ImageView ivVideo) {
        switch (pType) {
            case "2":
                ivVideo.setVisibility(View.VISIBLE);
                break;
            default:
                ivVideo.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Starts the given activity, adding the bundle as extras when one is given. A null bundle
     * starts it with no extras.
     */
    public static void startActivitys(Context context, Class<?> activityacss, Bundle bundle) {
        Intent intent = new Intent(context, activityacss);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // isRove is also run from PushMsgReceiver, whose context is not an activity
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        FLog.d(context.getClass() + "=====to=====" + activityacss);
    }

    /**
     * Builds a news-list adapter over list using item_news. The adapter argument is reassigned, so
     * only the returned object carries the new adapter. Clicking a row's ll_open runs startNew for
     * that row's item.
     */
    public static BaseQuickAdapter<NewBean, BaseViewHolder> baseNewAdapter(BaseQuickAdapter<NewBean, BaseViewHolder> adapter, List<NewBean> list) {
        adapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_news, list) {
            @Override
            protected void convert(BaseViewHolder helper, NewBean item) {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_source, item.getSource());
                // Keeps the first 10 characters of the publish date, so a 19-character timestamp
                // is cut to its first 10. A null or shorter string throws.
                helper.setText(R.id.tv_time, item.getPublishDate().substring(0, 10));
                // p0 is turned into a string so that isVideo can match "2".
                UserUtil.isVideo(item.getP0() + "", helper.getView(R.id.iv_video));
                ImageView imageView = helper.getView(R.id.iv_img);
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startNew(mContext, item);
                    }
                });
                RecyclerView rvImg = helper.getView(R.id.rv_img);
                RelativeLayout rlImg = helper.getView(R.id.rl_img);
                // Chooses the image layout by count. One or two images show the first in rl_img,
                // and three or more show a 3-column grid. With no images, the small image is shown
                // if it is non-empty; otherwise both areas are hidden.
                if (item.getImages() != null && item.getImages().size() != 0) {
                    if (item.getImages().size() < 3) {
                        // trim() strips whitespace around the URL. A null image URL throws here.
                        GlideUtil.intoDefault(mContext, item.getImages().get(0).getImage().trim(), imageView, item.getId() + "");
                        rlImg.setVisibility(View.VISIBLE);
                        rvImg.setVisibility(View.GONE);
                    } else {
                        rlImg.setVisibility(View.GONE);
                        rvImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!TextUtils.isEmpty(item.getSmallImage())) {
                        GlideUtil.intoDefault(mContext, item.getSmallImage(), imageView, item.getId() + "");
                        rlImg.setVisibility(View.VISIBLE);
                    } else {
                        rlImg.setVisibility(View.GONE);
                    }
                    rvImg.setVisibility(View.GONE);
                }
                // A nested adapter is built and attached on every bind, even when the grid is
                // hidden, so a recycled row always shows the current item's images.
                BaseQuickAdapter adapterImg = new BaseQuickAdapter<ImgsBean, BaseViewHolder>(R.layout.item_city_life_img, item.getImages()) {
                    @Override
                    protected void convert(BaseViewHolder helper, ImgsBean item) {
                        ImageView ivHuodong = helper.getView(R.id.iv_huodong);
                        GlideUtil.intoDefault(mContext, item.getImage().trim(), ivHuodong, item.getName());
                    }
                };
                rvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
                rvImg.setAdapter(adapterImg);
                // Grid touches are forwarded to the row's ll_open click when the finger lifts, so
                // touching an image opens the item. Returning false lets the RecyclerView still
                // process the touch.
                rvImg.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            helper.getView(R.id.ll_open).performClick();
                        }
                        return false;
                    }
                });
            }
        };
        return adapter;
    }

    /**
     * Push counterpart of startNew, with the same p0 codes 1 to 8 and the same extras. It launches
     * through startPushActivitys, so each page starts in a new task. Code 4 uses startActivitys,
     * which adds the new-task flag only when the context is not an Activity. Code 9 and any other
     * value do nothing here.
     */
    public static void startPushNews(Context PushMainActivity, NewBean item) {
        if (item.getP0() == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("nodeId", item.getNodeId() + "");
            bundle.putString("infoId", item.getId() + "");
            UserUtil.startPushActivitys(PushMainActivity, WebViewActivity.class, bundle);
        } else if (item.getP0() == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("nodeId", item.getNodeId() + "");
            bundle.putString("infoId", item.getId() + "");
            UserUtil.startPushActivitys(PushMainActivity, VideoWebViewActivity.class, bundle);
        } else if (item.getP0() == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("url", item.getWebUrl());
            bundle.putString("title", item.getTitle());
            bundle.putString("imgUrl", item.getSmallImage());
            bundle.putString("id", item.getId() + "");
            bundle.putString("type", item.getP0() + "");
            bundle.putString("sm4Type", "");
            UserUtil.startPushActivitys(PushMainActivity, Html5Activity.class, bundle);
        } else if (item.getP0() == 4) {
            if(item.getImages()!=null&&item.getImages().size()>0){
                Bundle bundle4 = new Bundle();
                bundle4.putParcelableArrayList("img", (ArrayList) item.getImages());
                bundle4.putInt("currentPosition", 0);
                UserUtil.startActivitys(PushMainActivity, MyPhotoListActivity.class, bundle4);
            }
        } else if (item.getP0() == 5) {
            Bundle bundle5 = new Bundle();
            bundle5.putParcelable("newBean", item);
            UserUtil.startPushActivitys(PushMainActivity, VoteActivity.class, bundle5);
        } else if (item.getP0() == 6) {
            Bundle bundle6 = new Bundle();
            bundle6.putString("name", item.getTitle());
            bundle6.putString("titleContent", "");
            bundle6.putString("infoId", item.getTags() + "");
            bundle6.putString("img", item.getSmallImage());
            UserUtil.startPushActivitys(PushMainActivity, VideoListActivity.class, bundle6);
        } else if (item.getP0() == 7) {
            Bundle bundle7 = new Bundle();
            bundle7.putString("name", item.getTitle());
            bundle7.putString("titleContent", "");
            bundle7.putString("infoId", item.getTags() + "");
            bundle7.putString("img", item.getSmallImage());
            UserUtil.startPushActivitys(PushMainActivity, ZtDetailActivity.class, bundle7);
        } else if (item.getP0() == 8) {
            Bundle bundle8 = new Bundle();
            bundle8.putString("infoId", item.getId() + "");
            UserUtil.startPushActivitys(PushMainActivity, ShortVideoPlayActivity.class, bundle8);
        }
    }

    /**
     * setFlags replaces any existing flags with FLAG_ACTIVITY_NEW_TASK alone, which lets a
     * non-Activity context such as a receiver start the page.
     */
    public static void startPushActivitys(Context context, Class<?> activityacss, Bundle bundle) {
        Intent intent = new Intent(context, activityacss);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        FLog.d(context.getClass() + "=====to=====" + activityacss);
    }

    /**
     * @param activity
     * @return void
     * @method 跳转学习App
     */
    public static void startStudy(final Context activity) {
        // Asks for confirmation before launching an external app with a fixed package name.
        // Choosing "否" just closes the dialog.
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle("提示");
        dialog.setMessage("即将跳转学习强国");
        // 选择是
        dialog.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // getLaunchIntentForPackage returns null when the package is not installed.
                    // startActivity then throws, and the catch shows the install prompt instead.
                    Intent intent = activity.getPackageManager().getLaunchIntentForPackage("cn.xuexi.android");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    FToast.show(activity, "本地暂无此APP,请安装");
                }
            }
        });
        // 选择否
        dialog.setNegativeButton("否", null);
        dialog.show();
    }

    /**
     * Opens Html5Activity with the given fields, and does nothing when url is null or empty. When
     * sm4Type is "Y", the page is gated. A logged-out user is sent to LoginActivity. For a
     * logged-in user, a real-name query runs, and status "0" runs the callback that opens the
     * page. Other statuses lead to isRove's own review, rejected or confirmation pages.
     */
    public static void startWeb(Context context, FinalOkGo finalOkGo, String url, String title, String imgUrl, String id, String type, String sm4Type) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if ("Y".equals(sm4Type)) {
            if (SpUtil.getBoolean("is_login")) {
                isRove(context, finalOkGo, () -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putString("title", title);
                    bundle.putString("imgUrl", imgUrl);
                    bundle.putString("id", id);
                    bundle.putString("type", type);
                    bundle.putString("sm4Type", sm4Type);
                    UserUtil.startActivitys(context, Html5Activity.class, bundle);
                });
            } else {
                UserUtil.startActivitys(context, LoginActivity.class, null);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", title);
            bundle.putString("imgUrl", imgUrl);
            bundle.putString("id", id);
            bundle.putString("type", type);
            bundle.putString("sm4Type", sm4Type);
            UserUtil.startActivitys(context, Html5Activity.class, bundle);
        }
    }

    /**
     * Shows a fixed not-installed message when packName is absent. Otherwise it opens a fixed URI
     * in a new task, whatever packName was.
     */
    public static void checkIsInstall(Context context, String packName) {
        boolean avilible = isAvilible(packName, context);
        if (!avilible) {
            FToast.show(context, "未安装支付宝，请下载安装");
        } else {
            Intent i = new Intent();
            i.setData(Uri.parse("alipays://platformapi/startapp?appId=20000193"));//跳转到指定页面
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }

    /**
     * @Desc 是否关联
     */
    public static void isRelated(TextView textView, RecyclerView rvChannel) {
        // The stored "jpush" flag shows or hides both views together.
        if (SpUtil.getBoolean("jpush")) {
            textView.setVisibility(View.VISIBLE);
            rvChannel.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
            rvChannel.setVisibility(View.GONE);
        }
    }

    /**
     * Scans the installed packages, matches names case-insensitively and returns on the first
     * match. Packages hidden from the app by the platform's package-visibility rules are not in
     * the list.
     */
    public static boolean isAvilible(String packageName, Context context) {
        //获取手机安装的应用包的信息
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        //通过for循环遍历，这些应用的包信息是否有匹配的包名，找到则返回true，否则为fale
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equalsIgnoreCase(packageName))
                return true;
        }
        return false;
    }
}
