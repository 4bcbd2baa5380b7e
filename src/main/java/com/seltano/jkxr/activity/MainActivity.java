/*
 * Hosts the app's five bottom tabs, switching one content frame between fragments created once per
 * activity. On start it highlights the first tab, refreshes the stored user info, checks for an
 * app update and asks the server whether the saved token is still valid. Back needs two presses
 * within two seconds to close every tracked activity and end the process. A return from the
 * unknown-sources setting installs the downloaded package, and pausing releases the shared video
 * player.
 */
package com.seltano.jkxr.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dueeeke.videoplayer.player.VideoViewManager;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.UserBean;
import com.seltano.jkxr.bean.UserTokenBean;
import com.seltano.jkxr.databinding.ActivityMainBinding;
import com.seltano.jkxr.fragment.home.IndexFragment;
import com.seltano.jkxr.fragment.life.LifeCircleFragment;
import com.seltano.jkxr.fragment.media.MediaFragment;
import com.seltano.jkxr.fragment.my.MyFragment;
import com.seltano.jkxr.fragment.service.ServiceFragment;
import com.seltano.jkxr.fragment.township.TownshipFragment;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.ActivityManager;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FLog;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.InstallationUtil;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.UserUtil;
import com.seltano.jkxr.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMainBinding binding;
    /**
     * The same fragment instance is passed to switchFragment every time its tab is chosen.
     */
    private IndexFragment indexFragment = new IndexFragment();
    private LifeCircleFragment governmentFragment = new LifeCircleFragment();
    private MediaFragment mediaFragment = new MediaFragment();
    private TownshipFragment townshipFragment = new TownshipFragment();
    private MyFragment myFragment = new MyFragment();
    private ServiceFragment serviceFragment = new ServiceFragment();
    private final int CONTENT_FRAME_ID = R.id.fl_content;
    /**
     * Set true in landscape and false in portrait by onConfigurationChanged.
     */
    private boolean isfull = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setImmersiveStatusBar(true,getResources().getColor(R.color.theme_status));
        initClick();
        setSelect(0);
        updateInfo();
        new InstallationUtil().getVersion((AppCompatActivity) mContext, finalOkGo, false);
        getUserTokenVerify();
    }

    /**
     * 更新用户信息
     */
    private void updateInfo() {
        // Sends the device IP and saves the returned user only on code 1, so a failed refresh
        // keeps the stored user.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("ip", Utils.getIPAddress(mContext));
        OkBase request = OkBaseUtil.getOkBase("post", Constant.URL.Api.UPDATE_USERINFO, params);
        finalOkGo.request(request, new Callback<UserBean>() {
            @Override
            public void onSuccess(UserBean data) {
                if (data.getCode() == 1) {
                    UserUtil.saveUserInfo(data.getData());
                }
            }

        }, true);

    }
    /**
     * 判断用户的Token时效性
     */
    private void getUserTokenVerify() {
        // A code 1 reply with verifyType "1" clears everything SpUtil stores and shows the server
        // message; any other reply changes nothing.
        Map<String, Object> params = new HashMap<String, Object>();
        OkBase request = OkBaseUtil.getOkBase("get", Constant.URL.Api.userTokenVerify,params);
        finalOkGo.request(request, new Callback<UserTokenBean>() {
            @Override
            public void onSuccess(UserTokenBean data) {
                if (data.getCode() == 1){
                    if ("1".equals(data.getData().getVerifyType())){
                        SpUtil.clear();
                        FToast.show(mContext,data.getMsg());
                    }
                }
            }

        },false);

    }

    private void initClick() {
        binding.llTab1.setOnClickListener(this);
        binding.llTab2.setOnClickListener(this);
        binding.llTab3.setOnClickListener(this);
        binding.llTab4.setOnClickListener(this);
        binding.llTab5.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Tabs 1 to 5 map to indices 0 to 4 of setSelect.
        switch (v.getId()) {
            case R.id.ll_tab_1:
                setSelect(0);
                break;
            case R.id.ll_tab_2:
                setSelect(1);
                break;
            case R.id.ll_tab_3:
                setSelect(2);
                break;
            case R.id.ll_tab_4:
                setSelect(3);
                break;
            case R.id.ll_tab_5:
                setSelect(4);
                break;

        }
    }

    /**
     * Resets all five icons and labels to the unselected look, so setSelect only has to highlight
     * one.
     */
    private void setBottomBar() {
        binding.ivTab1.setImageResource(R.mipmap.home_tab_home_un);
        binding.ivTab2.setImageResource(R.mipmap.home_tab_play_un);
        binding.ivTab3.setImageResource(R.mipmap.home_tab_cir_un);
        binding.ivTab4.setImageResource(R.mipmap.home_tab_town_un);
        binding.ivTab5.setImageResource(R.mipmap.home_tab_ser_un);

        binding.tv1.setTextColor(getResources().getColor(R.color.index_tab));
        binding.tv2.setTextColor(getResources().getColor(R.color.index_tab));
        binding.tv3.setTextColor(getResources().getColor(R.color.index_tab));
        binding.tv4.setTextColor(getResources().getColor(R.color.index_tab));
        binding.tv5.setTextColor(getResources().getColor(R.color.index_tab));

    }

    private void setSelect(int type) {
        setBottomBar();
        // Index to fragment: 0 index, 1 media, 2 the LifeCircleFragment held in
        // governmentFragment, 3 township, 4 service. Any other value leaves every tab unselected
        // and the frame unchanged.
        switch (type) {

            case 0:
                binding.ivTab1.setImageResource(R.mipmap.home_tab_home);
                switchFragment(CONTENT_FRAME_ID, indexFragment);
                binding.tv1.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 1:
                binding.ivTab2.setImageResource(R.mipmap.home_tab_play);
                switchFragment(CONTENT_FRAME_ID, mediaFragment);
                binding.tv2.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 2:
                binding.ivTab3.setImageResource(R.mipmap.home_tab_cir);
                switchFragment(CONTENT_FRAME_ID, governmentFragment);
                binding.tv3.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 3:
                binding.ivTab4.setImageResource(R.mipmap.home_tab_town);
                switchFragment(CONTENT_FRAME_ID, townshipFragment);
                binding.tv4.setTextColor(getResources().getColor(R.color.theme_color));
                break;
            case 4:
                binding.ivTab5.setImageResource(R.mipmap.home_tab_ser);
                switchFragment(CONTENT_FRAME_ID, serviceFragment);
                binding.tv5.setTextColor(getResources().getColor(R.color.theme_color));
                break;

        }
    }

    /**
     * Both bodies are empty and do not call super, so no state is written to or read from the
     * Bundle here.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
    }

    /**
     * Time of the last back press that showed the exit hint; 0 means none yet, so the first press
     * always shows it.
     */
    long exitTime = 0;

    @Override
    public void onBackPressed() {
        // Example: a press at time T shows the hint and stores T. Another press at T + 1500 ms is
        // within 2000 and exits, while one at T + 2500 shows the hint again and stores the new
        // time.
        if (System.currentTimeMillis() - exitTime > 2000) {
            FToast.show(mContext, "再按退出");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            // Closes every activity tracked by ActivityManager, then ends the process.
            ActivityManager.getInstance().finishAll();
            android.os.Process.killProcess(android.os.Process.myPid()); //获取PID
            System.exit(0);   //常规java、c#的标准退出法，返回值为0代表正常退出
        }
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            mViewStatusBarPlace.setVisibility(View.VISIBLE);
            isfull = false;
        } else {
            //横屏
            mViewStatusBarPlace.setVisibility(View.GONE);
            isfull = true;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs when the screen opened with InstallationUtil.requestCode returns, whatever
        // resultCode is. It then installs jiaokou.apk from Constant.destFileDir.
        if (requestCode == InstallationUtil.requestCode) {//允许未知来源
            FLog.d("允许未知来源完成");
            InstallationUtil.installUseAS(MainActivity.this, Constant.destFileDir(this) + "jiaokou.apk");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The shared player is released on every pause of this activity, whichever tab is showing.
        VideoViewManager.instance().releaseVideoPlayer();
    }
}
