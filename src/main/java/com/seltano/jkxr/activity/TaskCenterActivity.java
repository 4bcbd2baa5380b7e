/*
 * Shows a sign-in and task screen. On creation it wires the click handlers, builds two list
 * adapters over empty lists, then loads data from signIndex. That reply fills the points total,
 * the sign-day count, the sign-day grid and the task list. The loaded DataBean is kept in sign,
 * which the sign-in button reads. A successful integralSave post reloads everything through
 * getSignData, so the grid and totals are refetched from the server. Other buttons open the rules
 * screen or a web page for the points draw, or close the screen.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.r0adkll.slidr.Slidr;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.bean.SignTimeBean;
import com.seltano.jkxr.databinding.ActivityTaskCenterBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskCenterActivity extends BaseActivity implements View.OnClickListener {
    private ActivityTaskCenterBinding binding;
    private BaseQuickAdapter<SignTimeBean.DataBean.SignDayBean, BaseViewHolder> typeAdapter;
    private BaseQuickAdapter<SignTimeBean.DataBean.EarnlistBean, BaseViewHolder> taskAdapter;
    private List<SignTimeBean.DataBean.SignDayBean> signBean = new ArrayList<>();
    private List<SignTimeBean.DataBean.EarnlistBean> taskBean = new ArrayList<>();
    /**
     * Null until the first successful signIndex reply. The sign-in click ignores taps while it is
     * null, and IntegralSave reads its key, integral and id.
     */
    private SignTimeBean.DataBean sign;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_task_center);
        setImmersiveStatusBar(true,getResources().getColor(R.color.theme_status));
        GlideUtil.intoHeadImg(mContext, SpUtil.getString("headImg"),binding.ivHead);
        Slidr.attach(this);
        initOnclick();
        // The adapters must exist before getSignData, because its callback calls setNewData on
        // both.
        initAdapter();
        getSignData();
    }

    /**
     * Fetches signIndex with no parameters. On code 1 it stores the DataBean, writes the labels
     * and swaps both adapters' lists, so signBean and taskBean point at the lists now shown. Any
     * other code only shows the server message in a toast.
     */
    private void getSignData(){
        Map<String,Object> params = new HashMap<>();
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.signIndex,params);
        finalOkGo.request(okBase, new Callback<SignTimeBean>() {
            @Override
            public void onSuccess(SignTimeBean response) {
                if (response.getCode()==1){
                    sign = response.getData();
                    binding.tvIntegral.setText("积分:"+response.getData().getIntegralTotal());
                    binding.tvDay.setText(""+response.getData().getSignDayNum());
                    signBean = response.getData().getSignDay();
                    typeAdapter.setNewData(signBean);
                    taskBean =  response.getData().getEarnlist();
                    taskAdapter.setNewData(taskBean);
                }else {
                    FToast.show(mContext,response.getMsg());
                }
            }
        },false);
    }

    /**
     * Posts the stored sign's key, integral and id to integralSave. On code 1 it calls getSignData
     * again, so the signed state and totals are refetched rather than patched locally. Reached
     * only from the sign-in click, after sign has been checked for null.
     */
    private void IntegralSave(){
        Map<String,Object> params = new HashMap<>();
        params.put("earnKey",sign.getKey());
        params.put("earnIntegral",sign.getIntegral());
        params.put("signID",sign.getId());
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.integralSave,params);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                if (response.getCode()==1){
                    getSignData();
                }else {
                    FToast.show(mContext,response.getMsg());
                }
            }
        },false);
    }

    private void initAdapter(){
        typeAdapter =
                new BaseQuickAdapter<SignTimeBean.DataBean.SignDayBean, BaseViewHolder>(R.layout.item_sign_item, signBean) {
                    @Override
                    protected void convert(BaseViewHolder helper, SignTimeBean.DataBean.SignDayBean item) {
                        // A day whose status is true gets the yellow bar and the gold icon; any
                        // other day gets the powder bar and the silver icon. Both kinds show the
                        // day's integral and its value text.
                        if (item.isStatus()){
                            helper.setBackgroundColor(R.id.v_h,getResources().getColor(R.color.sign_yellow));
                            GlideUtil.intoDefault(mContext, R.mipmap.tacen_icon_gold, (ImageView) helper.getView(R.id.iv_sign));
                        }else {
                            helper.setBackgroundColor(R.id.v_h,getResources().getColor(R.color.sign_powder));
                            GlideUtil.intoDefault(mContext, R.mipmap.icon_silver, (ImageView) helper.getView(R.id.iv_sign));
                        }
                        helper.setText(R.id.tv_sign_num,""+item.getIntegral());
                        helper.setText(R.id.tv_date_time,item.getValue());
                    }
                };
        binding.rvSign.setHasFixedSize(true);
        binding.rvSign.setNestedScrollingEnabled(false);
        // Seven cells per grid row.
        binding.rvSign.setLayoutManager(new GridLayoutManager(mContext, 7));
        binding.rvSign.setAdapter(typeAdapter);

        taskAdapter =
                new BaseQuickAdapter<SignTimeBean.DataBean.EarnlistBean, BaseViewHolder>(R.layout.item_task, taskBean) {
                    @Override
                    protected void convert(BaseViewHolder helper, SignTimeBean.DataBean.EarnlistBean item) {
                        GlideUtil.intoDefault(mContext,item.getImgUrl(), (ImageView) helper.getView(R.id.iv_task));
                        helper.setText(R.id.tv_value,item.getValue());
                        helper.setText(R.id.tv_show_value,item.getShowValue());
                        helper.setText(R.id.tv_perform, item.getPerform());
                        // The perform button acts only for the key browse_the_article: it opens
                        // MainActivity and finishes this screen. Taps for any other key do
                        // nothing.
                        helper.setOnClickListener(R.id.tv_perform, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if ("browse_the_article".equals(item.getKey())){
                                    startActivitys(mContext,MainActivity.class,null);
                                    finish();
                                }
                            }
                        });
                    }
                };
        binding.rvTask.setHasFixedSize(true);
        binding.rvTask.setNestedScrollingEnabled(false);
        binding.rvTask.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvTask.setAdapter(taskAdapter);
    }

    private void initOnclick() {
        binding.title.llBack.setOnClickListener(this);
        binding.llIntegralRules.setOnClickListener(this);
        binding.flSign.setOnClickListener(this);
        binding.llIntegralMall.setOnClickListener(this);
        binding.llIntegralDraw.setOnClickListener(this);
        binding.title.tvTitle.setText("任务中心");
        binding.title.llMore.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_integral_rules:
                startActivitys(mContext,IntegralRulesActivity.class,null);
                break;
            case R.id.fl_sign:
                // Taps before the first load succeeds fall through with no effect. When the server
                // reports today as already signed (signBool), a toast says so instead of posting
                // again.
                if (sign == null){
                    break;
                }
                if (sign.isSignBool()){
                    FToast.show(mContext,"今天已签到");
                }else {
                    IntegralSave();
                }
                break;
            case R.id.ll_integral_mall:
                // The mall button only shows an "under development" toast.
                FToast.show(mContext,"正在开发中");
                break;
            case R.id.ll_integral_draw:
                // The draw page URL is MAIN_URL plus drawRule/myIntegral.html. Its query
                // parameters are the prize-list, draw-save and win-record API paths, the site id,
                // and the stored user id and user token. Html5Activity receives it with the title
                // 积分抽奖 (points draw).
                bundle.putString("url", Constant.URL.Server.MAIN_URL+"drawRule/myIntegral.html?prizeListUrl="
                        +Constant.URL.Api.drawPrizeList+"&drawSaveUrl="+Constant.URL.Api.drawSave+"&winRecordUrl="
                        +Constant.URL.Api.drawWinList+"&siteId="+Constant.siteId+"&userId="+SpUtil.getString("user_id")
                        +"&userToken="+SpUtil.getString("userToken"));
                bundle.putString("title", "积分抽奖");
                startActivitys(mContext, Html5Activity.class, bundle);
                break;
            default:
                break;
        }
    }

}
