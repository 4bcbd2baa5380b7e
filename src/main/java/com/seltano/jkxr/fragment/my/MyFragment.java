/*
 * Shows the signed-in user's profile screen and routes taps to the settings, profile, login,
 * follows, fans and collection screens. onCreateView inflates the layout through data binding and
 * attaches the click handlers. onResume then fills in the name, intro and avatar from values kept
 * in SpUtil, guarded by the "is_login" flag. The three private count methods each build a GET
 * request from the stored "userToken" and "user_id" and pass it to finalOkGo from BaseFragment.
 */
package com.seltano.jkxr.fragment.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.LoginActivity;
import com.seltano.jkxr.activity.MyCollectActivity;
import com.seltano.jkxr.activity.MyFansActivity;
import com.seltano.jkxr.activity.MyFollowsActivity;
import com.seltano.jkxr.activity.SetupActivity;
import com.seltano.jkxr.activity.UserInfoActivity;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.databinding.FragmentMyBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FLog;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.SpUtil;

import java.util.HashMap;
import java.util.Map;

public class MyFragment extends BaseFragment {

    /**
     * Set in onCreateView. Every click handler and onResume read views through it, so they rely on
     * onCreateView having run first.
     */
    private FragmentMyBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
        initClick();
        return binding.getRoot();
    }

    private void initClick() {
        binding.rlSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitys(mContext, SetupActivity.class, null);
            }
        });

        // The login flag is read on each tap, not at setup, so signing in or out elsewhere changes
        // where the avatar leads without rebuilding the view.
        binding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SpUtil.getBoolean("is_login")) {
                    startActivitys(mContext, UserInfoActivity.class, null);
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }
            }
        });

        binding.llFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitys(mContext, MyFollowsActivity.class, null);
            }
        });
        binding.llFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitys(mContext, MyFansActivity.class, null);
            }
        });
        binding.rlMyCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitys(mContext, MyCollectActivity.class, null);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, such as after UserInfoActivity or LoginActivity
        // closes, so edited or newly stored profile values show up. When the flag is false nothing
        // is written, and the views keep the layout defaults or whatever an earlier resume set.
        if (SpUtil.getBoolean("is_login")) {
            binding.tvName.setText(SpUtil.getString("real_name"));
            binding.tvInfo.setText(SpUtil.getString("intro"));
            GlideUtil.intoHeadImg(mContext, SpUtil.getString("headImg"), binding.ivHead);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FLog.d("onHiddenChanged" + hidden);
    }

    /**
     * Nothing is fetched here; the profile fields come from local storage in onResume instead.
     */
    @Override
    protected void lazyLoadData() {

    }

    /**
     * 查询粉丝数量
     */
    private void getMyFans() {
        // The token and user id are read from storage at call time, so they reflect the latest
        // login.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("userToken", SpUtil.getString("userToken"));
        parameters.put("userId", SpUtil.getString("user_id"));
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.fansCount, parameters);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
            }
        }, false);
    }

    /**
     * 查询关注数量
     */
    private void getMyFllow() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("userToken", SpUtil.getString("userToken"));
        parameters.put("userId", SpUtil.getString("user_id"));
        // Same parameter pair as the fans query; only the endpoint constant differs.
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.attentionCount, parameters);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
            }
        }, false);
    }

    /**
     * 查询发布数量
     */
    private void getMyPubsh() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("userToken", SpUtil.getString("userToken"));
        parameters.put("userId", SpUtil.getString("user_id"));
        // Same parameter pair again, sent to the circlesCount endpoint.
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.circlesCount, parameters);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {

            }
        }, false);
    }
}
