/*
 * Shows the child columns of a fixed parent column and lets a logged-in user toggle a subscription
 * on each one. onCreate sets up the title bar, builds the adapter over the shared list, then
 * fetches the columns. Tapping a row opens VillageNewsActivity with that column's name and id.
 * Tapping the subscribe button sends the flipped Y/N status to the save endpoint. A successful
 * reply shows the server message and fetches the whole list again, so the button matches the
 * server state.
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
import com.seltano.jkxr.databinding.ActivityOrganBinding;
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

public class OrganActivity extends BaseActivity {
    private ActivityOrganBinding binding;
    /**
     * Starts empty so the adapter has a list before the first response arrives; getColumn later
     * replaces this reference with the list from the server.
     */
    private List<ColumnBean.ColumnData> list = new ArrayList<>();
    private BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_organ);

        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));

        binding.llTitle.tvTitle.setText("机关");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initAdapter();
        getColumn();
    }

    private void initAdapter(){
        // Rows are recycled, so both branches that style the subscribe button set its text, color
        // and background together. Otherwise a reused row could keep the style of the row it
        // showed before.
        adapter = new BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder>(R.layout.item_department, list) {
            @Override
            protected void convert(BaseViewHolder helper, ColumnBean.ColumnData item) {
                helper.setText(R.id.tv_title, item.getName());
                // With an empty URL no image load starts, so the ImageView keeps whatever the
                // layout or an earlier binding left in it.
                if (!TextUtils.isEmpty(item.getUrl())) {
                    GlideUtil.intoDefault(mContext, item.getUrl(), (ImageView) helper.getView(R.id.iv_headSrc));
                }
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", item.getName());
                        bundle.putString("infoId", item.getId());
                        startActivitys(mContext, VillageNewsActivity.class, bundle);
                    }
                });
                // Only the exact value "Y" counts as subscribed; null or any other status gets the
                // subscribe style.
                if ("Y".equals(item.getSubscriptionidStatus())) {
                    helper.setText(R.id.tv_dy, "取消订阅");
                    helper.setTextColor(R.id.tv_dy, getResources().getColor(R.color.gray));
                    helper.setBackgroundRes(R.id.tv_dy, R.drawable.shape_xzdy_gray);
                } else {
                    helper.setText(R.id.tv_dy, "  订    阅  ");
                    helper.setTextColor(R.id.tv_dy, getResources().getColor(R.color.theme_color));
                    helper.setBackgroundRes(R.id.tv_dy, R.drawable.shape_xzdy);
                }
                helper.setOnClickListener(R.id.tv_dy, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The stored login flag is read on every tap; guests are sent to
                        // LoginActivity and no request is made.
                        if (SpUtil.getBoolean("is_login")) {
                            upDateColumn(item.getId(), item.getSubscriptionidStatus());
                        } else {
                            startActivitys(mContext, LoginActivity.class, null);
                        }
                    }
                });
            }
        };
        binding.rvDepartment.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvDepartment.setAdapter(adapter);
    }

    /**
     * sta is the item's current status, and the switch inverts it so the request asks for the
     * opposite state. For example, "Y" is sent as status "N", and "N" as "Y". Any other value is
     * sent unchanged.
     */
    private void upDateColumn(String id, String sta) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("nodeId", id);
        switch (sta) {
            case "Y":
                sta = "N";
                break;
            case "N":
                sta = "Y";
                break;
        }
        params.put("status", sta);

        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.subscriptionNodeSave, params);

        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                FToast.show(mContext, baseBean.getMsg());
                // Fetching again, instead of editing the row, keeps the list in line with what the
                // server saved.
                getColumn();
            }
        },false);

    }

    private void getColumn() {
        HashMap<String, Object> params = new HashMap<>();
        // Fixed parent column id. No paging parameters are sent, so each reply replaces the whole
        // list.
        params.put("parentColumnId", "252");

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, params);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean columnBean) {
                // A code of 1 marks success; any other code leaves the current rows in place and
                // only shows the message.
                if (columnBean.getCode() == 1) {
                    list = columnBean.getList();
                    adapter.setNewData(list);
                } else {
                    FToast.show(mContext, columnBean.getMsg());
                }
            }
        },false);
    }
}
