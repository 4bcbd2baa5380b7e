/*
 * Lists the columns returned for a fixed parent column id. Each row shows the name, an optional
 * image and a subscribe button whose label and style follow the column's Y/N subscription status.
 * Tapping a row opens VillageNewsActivity with that column's name and id. Tapping the button sends
 * the toggled status when the saved login flag is set, and opens login otherwise. After a toggle
 * request succeeds, getColumn reloads the whole list, so the button shows the server's status
 * rather than a local change.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.bean.ColumnBean;
import com.seltano.jkxr.databinding.ActivityEnterpriseBinding;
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

public class EnterpriseActivity extends BaseActivity {
    ActivityEnterpriseBinding binding;

    private List<ColumnBean.ColumnData> list = new ArrayList<>();
    private BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_enterprise);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("企业");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initAdapter();
        getColumn();
    }
    private void initAdapter() {
        // The adapter starts on an empty list, and getColumn replaces its data when the response
        // arrives.
        adapter = new BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder>(R.layout.item_department,list) {
            @Override
            protected void convert(BaseViewHolder helper, ColumnBean.ColumnData data) {
                helper.setText(R.id.tv_title,data.getName());
                if (!TextUtils.isEmpty(data.getUrl())){
                    GlideUtil.intoDefault(mContext,data.getUrl(),(ImageView) helper.getView(R.id.iv_headSrc));
                }
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", data.getName());
                        bundle.putString("infoId", data.getId());
                        startActivitys(mContext,VillageNewsActivity.class,bundle);
                    }
                });

                // Only the exact string Y counts as subscribed; N, null or any other value gets
                // the subscribe label and style.
                if ("Y".equals(data.getSubscriptionidStatus())){
                    helper.setText(R.id.tv_dy,"取消订阅");
                    helper.setTextColor(R.id.tv_dy,getResources().getColor(R.color.gray));
                    helper.setBackgroundRes(R.id.tv_dy,R.drawable.shape_xzdy_gray);
                }else {
                    helper.setText(R.id.tv_dy,"  订    阅  ");
                    helper.setTextColor(R.id.tv_dy,getResources().getColor(R.color.theme_color));
                    helper.setBackgroundRes(R.id.tv_dy,R.drawable.shape_xzdy);
                }
                helper.setOnClickListener(R.id.tv_dy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SpUtil.getBoolean("is_login")){
                            // The current status is passed, not the new one; upDateColumn flips it
                            // before sending.
                            upDateColumn(data.getId() ,data.getSubscriptionidStatus() );
                        }else {
                            startActivitys(mContext,LoginActivity.class,null);
                        }

                    }
                });
            }
        };
        binding.rvBusiness.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvBusiness.setAdapter(adapter);
    }
    private void upDateColumn(String nodeId,String status){
        HashMap<String, Object> param=new HashMap<>();
        param.put("nodeId",nodeId);
        // toggle the subscription state
        if (status == null) status = "N";
        switch(status){
            // Y and N swap; any other non-null value falls through and is sent unchanged.
            case "Y":
                status="N";
                break;
            case "N":
                status="Y";
                break;
        }
        param.put("status",status);
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.subscriptionNodeSave, param);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // The server message is shown and the list reloaded whatever the response says, so
                // the row state always comes from a fresh fetch.
                FToast.show(mContext,baseBean.getMsg());
                getColumn();
            }
        },false);

    }

    private void getColumn(){
        HashMap<String, Object> params = new HashMap<>();
        // Fixed parent column id sent with every list request.
        params.put("parentColumnId","253");
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, params);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean bean) {
                if (bean.getCode() == 1){
                    // The field is replaced with the response's list, which then backs the
                    // adapter; a non-success code leaves the current list on screen and shows the
                    // message.
                    list =bean.getList();
                    adapter.setNewData(list);
                }else {
                    FToast.show(mContext,bean.getMsg());
                }
            }

        },false);

    }
}
