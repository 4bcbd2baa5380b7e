/*
 * Shows the user's profile screen. onResume fills the header (name, intro and head image) from
 * values stored in SpUtil when the "is_login" flag is set, and shows a login prompt with a default
 * avatar otherwise. initClick wires each row: most rows check the same flag and open either their
 * own screen or LoginActivity. The activity subscribes to the default EventBus from onCreate until
 * onDestroy, so a "loginSuccess" event repeats the header refresh while the screen stays open.
 * Three helpers build GET requests for follower, following and post counts from the stored
 * userToken and user_id.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.bean.EventBean;
import com.seltano.jkxr.databinding.ActivityMyBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.SpUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的
 */
public class MyActivity extends BaseActivity {
    /**
     * Set in onCreate before any listener or refresh runs; every view access in this class goes
     * through it.
     */
    ActivityMyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my);
        // Hands the top-level layout to the base class's status bar setup.
        setImmersiveStatusBar(binding.llMy);
        // EventBus throws if a subscriber that is already registered registers again, so
        // registration happens only when it is not yet in place.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Must run after the binding is created, because every listener is attached to a bound
        // view.
        initClick();
    }



    /**
     * The header is rebuilt on every resume rather than once in onCreate, so returning from
     * LoginActivity or UserInfoActivity shows the values stored there.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The stored boolean chooses between the user's saved name, intro and head image URL, and
        // the placeholder text with the bundled default avatar.
        if (SpUtil.getBoolean("is_login")){
            binding.tvName.setText(SpUtil.getString("real_name"));
            binding.tvInfo.setText(SpUtil.getString("intro"));
            GlideUtil.intoHeadImg(mContext,SpUtil.getString("headImg"),binding.ivHead);
        }else {
            binding.tvName.setText("点此登录");
            binding.tvInfo.setText("简介：暂无");
            GlideUtil.intoDefault(mContext,R.mipmap.deafut_head_img,binding.ivHead);
        }
    }



    private void initClick() {
        // Rows that show user data check "is_login" on each click and redirect to LoginActivity
        // when it is false; settings, back and invitation open without that check.
        binding.rlMyCoupons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SpUtil.getBoolean("is_login")){
                    startActivitys(mContext,MyCouponsActivity.class,null);
                }else {
                    startActivitys(mContext,LoginActivity.class,null);
                }
            }
        });
        binding.rlSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitys(mContext,SetupActivity.class,null);
            }
        });
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitys(mContext,InvitationActivity.class,null);
            }
        });
        binding.llInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SpUtil.getBoolean("is_login")){
                    startActivitys(mContext,UserInfoActivity.class,null);
                }else {
                    startActivitys(mContext,LoginActivity.class,null);
                }
            }
        });
        binding.llFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SpUtil.getBoolean("is_login")){
                    startActivitys(mContext,MyFollowsActivity.class,null);
                }else {
                    startActivitys(mContext,LoginActivity.class,null);
                }
            }
        });
        binding.llFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SpUtil.getBoolean("is_login")){
                    startActivitys(mContext,MyFansActivity.class,null);
                }else {
                    startActivitys(mContext,LoginActivity.class,null);
                }
            }
        });
        binding.rlMyCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SpUtil.getBoolean("is_login")){
                    startActivitys(mContext,MyCollectActivity.class,null);
                }else {
                    startActivitys(mContext,LoginActivity.class,null);
                }
            }
        });
        binding.rlComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SpUtil.getBoolean("is_login")){
                    startActivitys(mContext,CommentActivity.class,null);
                }else {
                    startActivitys(mContext,LoginActivity.class,null);
                }
            }
        });
        binding.rlMyLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SpUtil.getBoolean("is_login")){
                    startActivitys(mContext,MyLikeActivity.class,null);
                }else {
                    startActivitys(mContext,LoginActivity.class,null);
                }
            }
        });
        binding.rlTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SpUtil.getBoolean("is_login")){
                    startActivitys(mContext,TaskCenterActivity.class,null);
                }else {
                    startActivitys(mContext,LoginActivity.class,null);
                }
            }
        });
        binding.rlDy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SpUtil.getBoolean("is_login")){
                    startActivitys(mContext,SubscribeListActivity.class,null);
                }else {
                    startActivitys(mContext,LoginActivity.class,null);
                }
            }
        });
    }

    /**
     * 我的粉丝数量
     */
    private void getMyFans() {
        // Each count request sends the same two parameters, read from SpUtil at call time, so they
        // reflect the current login.
        HashMap<String,Object> params = new HashMap<>();
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));

        // Builds a GET request against the fans count endpoint; the same shape is repeated below
        // with only the endpoint changed.
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.fansCount,params);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {

            }
        },false);
    }

    /**
     * 我的关注数量
     */
    private void getMyFllow() {
        HashMap<String,Object> params = new HashMap<>();
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));

        // Same request as the fans count, pointed at the attention count endpoint.
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.attentionCount,params);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {

            }
        },false);
    }

    /**
     * 我的发布数量
     */
    private void getMyPubsh() {
        HashMap<String,Object> params = new HashMap<>();
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));

        // Same request again, pointed at the circles count endpoint.
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.circlesCount,params);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {

            }
        },false);
    }


    /**
     * Unregistering pairs with the registration in onCreate; without it the default EventBus would
     * keep a reference to the destroyed activity and keep delivering events to it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * With no threadMode given, EventBus delivers on the thread that posted the event, so the view
     * updates here depend on the event being posted from the main thread.
     */
    @Subscribe
    public void onEventMainThread(EventBean eventBean) {
        // Only "loginSuccess" is handled; any other command passes through the switch with no
        // effect.
        switch (eventBean.getCmd()){
            case "loginSuccess":
                // The flag is read again rather than assumed true, so the header matches whatever
                // the login flow stored.
                if (SpUtil.getBoolean("is_login")){
                    binding.tvName.setText(SpUtil.getString("real_name"));
                    binding.tvInfo.setText(SpUtil.getString("intro"));
                    GlideUtil.intoHeadImg(mContext,SpUtil.getString("headImg"),binding.ivHead);
                }else {
                    binding.tvName.setText("点此登录");
                    binding.tvInfo.setText("简介：暂无");
                    GlideUtil.intoDefault(mContext,R.mipmap.deafut_head_img,binding.ivHead);
                }
                break;
        }
    }
}
