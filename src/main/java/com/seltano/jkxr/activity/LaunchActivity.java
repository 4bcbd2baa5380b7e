/*
 * Launch screen that asks for consent on first install and then shows a start advert, the guide
 * screen or the main screen. onCreate shows the consent dialog when the first-install flag is not
 * set; otherwise it posts GO_HOME after DELAY. Accepting the dialog sets up push and the SDK
 * policy, stores the flag and posts the same message. GO_HOME fetches advert info: a single entry
 * shows a skippable five-second countdown, several entries open WelcomeGuideActivity with the
 * whole bean, and no entries, a bad code, a failure or no network open MainActivity. GO_WELCOME,
 * sent by the countdown or the skip button, also opens MainActivity. A theme request runs
 * alongside the rest and only writes a preference.
 */
package com.seltano.jkxr.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.mob.MobSDK;
import com.seltano.jkxr.R;
import com.seltano.jkxr.bean.AdInfoBean;
import com.seltano.jkxr.bean.WhiteColoursBean;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.request.FinalOkGo;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FLog;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.NetworkUtils;
import com.seltano.jkxr.util.SpIsFirstUtil;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.VerificationCountDownTimer;
import com.seltano.jkxr.util.VisitorStatisticsTool;
import com.seltano.jkxr.view.CommonDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能:欢迎页
 */
public class LaunchActivity extends Activity{

    /**
     * In handleMessage GO_HOME leads to getAdInfo and GO_WELCOME leads to goHome.
     */
    private static final int GO_HOME = 1000;
    private static final int GO_WELCOME = 1001;
    /**
     * Milliseconds to wait before the advert lookup starts.
     */
    private static final int DELAY = 1000;
    private RelativeLayout rv_advert;
    private ImageView iv_advert;
    private VerificationCountDownTimer timer;
    private TextView tv_start;
    /**
     * Countdown length in seconds; goAdertising sets it to 5.
     */
    private Integer time;
    private List<AdInfoBean.ListBean> list;

    Intent intent;
    /**
     * Built in onCreate with this activity; the consent dialog, the advert request and the theme
     * request all use it.
     */
    private FinalOkGo finalOkGo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If this instance is not the task root and was started by a launcher MAIN intent, it
        // finishes at once instead of running the startup flow again on top of the existing task.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }

        //隐藏statusbar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_launch);
        finalOkGo = new FinalOkGo(this);
        list = new ArrayList<>();
        iv_advert = findViewById(R.id.iv_advert);
        tv_start = findViewById(R.id.tv_start);
        rv_advert = findViewById(R.id.rv_advert);
        // With no stored first-install flag the consent dialog decides whether startup goes on;
        // the flag is only written true on acceptance.
        if (!SpIsFirstUtil.getBoolean("is_first_install")) {
            initDialog();
        } else {
            getPermissions();
        }
        //主题色
        getWhiteThemer();
    }

    /**
     * Only posts GO_HOME after DELAY; it requests no permissions itself.
     */
    private void getPermissions() {
        mHandler.sendEmptyMessageDelayed(GO_HOME, DELAY);
    }

    private void initDialog() {
        //提示
        CommonDialog dialog = new CommonDialog(this,finalOkGo);
        //点击空白处不隐藏
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.warm_prompt))
                .setTitle("温馨提示")
                .setNegtive("不同意")
                .setPositive("同意")
                .setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                // Acceptance turns on collection auth, records true under "jpush", starts push,
                // grants the Mob policy and reports a visitor entry. It also stores the
                // first-install flag before moving on, so the next launch skips the dialog.
                JCollectionAuth.setAuth(LaunchActivity.this, true);
                SpUtil.put("jpush", true);
                JPushInterface.setDebugMode(true);
                JPushInterface.init(LaunchActivity.this);
                //开启信息使用权限
                MobSDK.submitPolicyGrantResult(true);
                //统计ID
                VisitorStatisticsTool.setVisitor(finalOkGo, "42", "", "");
                SpIsFirstUtil.put("is_first_install", true);
                getPermissions();
            }
            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
                // Refusal records false and closes the app without storing the first-install flag,
                // so the dialog shows again on the next launch.
                JCollectionAuth.setAuth(LaunchActivity.this, false);
                SpUtil.put("jpush", false);
                finish();
            }
        }).show();
    }

    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GO_HOME:
                    getAdInfo();
                    break;
                case GO_WELCOME:
                    goHome();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void getAdInfo() {

        // With no connection, no request is sent and the main screen opens directly.
        if (NetworkUtils.isConnected()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("number", "startAd");
            OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.info, map);
            finalOkGo.request(okBase, new Callback<AdInfoBean>() {
                @Override
                public void onSuccess(AdInfoBean adInfoBean) {

                    if (1 == adInfoBean.getCode()) {
                        list = adInfoBean.getList();
                        if (null != list && list.size() > 0) {

                            // One entry shows that advert here with the skip button; more than one
                            // hands the whole bean to the guide screen as the serializable extra
                            // "AdBean".
                            if (1 == list.size()) {
                                tv_start.setVisibility(View.VISIBLE);
                                goAdertising(list.get(0));
                            } else {
                                tv_start.setVisibility(View.GONE);
                                Intent intent = new Intent(LaunchActivity.this, WelcomeGuideActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("AdBean", adInfoBean);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                finish();
                            }

                        } else {
                            goHome();
                        }
                    } else {
                        goHome();
                    }
                }

                @Override
                public void onFailed(ErrorInfo errorInfo) {
                    super.onFailed(errorInfo);
                    goHome();
                }
            }, false);
        } else {
            goHome();
        }
    }

    /**
     * Asks for the location, storage, microphone and camera groups; granted or denied, it posts
     * GO_HOME after DELAY, and only a grant stores isPermissions as true.
     */
    private void requestPermissions() {
        AndPermission.with(this)
                .permission(Permission.Group.LOCATION, Permission.Group.STORAGE, Permission.Group.MICROPHONE, Permission.Group.CAMERA)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        SpUtil.put("isPermissions", true);
                        mHandler.sendEmptyMessageDelayed(GO_HOME, DELAY);
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        FLog.e(permissions.toString());
                        mHandler.sendEmptyMessageDelayed(GO_HOME, DELAY);

                    }
                }).start();
    }

    private void goHome() {
        intent = new Intent(LaunchActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops pending messages so a delayed GO_HOME or GO_WELCOME cannot start another screen
        // after this one is gone, and stops the countdown for the same reason.
        mHandler.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void goAdertising(AdInfoBean.ListBean data) {
        GlideUtil.intoDefaultAdvert(this, data.getImage(), iv_advert);
        time = 5;
        rv_advert.setVisibility(View.VISIBLE);
        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the button before sending stops a second tap from posting GO_WELCOME
                // again; the countdown is then cancelled.
                tv_start.setEnabled(false);
                mHandler.sendEmptyMessage(GO_WELCOME);
                timer.cancel();
            }
        });
        // Counts 5 × 1000 = 5000 ms in steps of one second.
        timer = new VerificationCountDownTimer(time * 1000, 1000) {
            @Override
            public void onFinish() {
                super.onFinish();
                mHandler.sendEmptyMessage(GO_WELCOME);
            }
            @Override
            public void onTick(long millisUntilFinished) {
                super.onTick(millisUntilFinished);
                tv_start.setEnabled(true);
                // Integer division gives whole seconds, so 4990 ms left shows as "跳过(4s)".
                tv_start.setText("跳过(" + millisUntilFinished / 1000 + "s)");
            }
        };
        timer.timerStart(true);

    }

    private void getWhiteThemer() {
        HashMap<String, Object> map = new HashMap<>();
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.whiteColours, map);
        finalOkGo.request(okBase, new Callback<WhiteColoursBean>() {
            @Override
            public void onSuccess(WhiteColoursBean whiteColoursBean) {
                if (1 == whiteColoursBean.getCode()) {
                    // Any deploy value other than "white" stores false, and a failed request also
                    // stores false; a reply whose code is not 1 leaves the stored value unchanged.
                    if (whiteColoursBean.getData().getDeploy().equals("white")) {
                        //白色主题
                        SpUtil.put("WhiteAppTheme", true);
                    } else {
                        SpUtil.put("WhiteAppTheme", false);
                    }
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                SpUtil.put("WhiteAppTheme", false);
            }
        }, false);

    }
}
