/*
 * Shows a pull-to-refresh list of the child columns under one fixed parent column, each row with a
 * title, an image, an open action and a subscribe toggle. onCreateView builds the adapter and the
 * refresh spinner, and BaseFragment's lazyLoadData hook then calls getColumn for the first load. A
 * pull-to-refresh calls getColumn again. A tap on the toggle posts the flipped status through
 * upDateColumn and, on success, reloads the whole list, so each row's label always comes from the
 * server's latest answer and is never edited locally.
 */
package com.seltano.jkxr.fragment.township;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.LoginActivity;
import com.seltano.jkxr.activity.VillageNewsActivity;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.bean.ColumnBean;
import com.seltano.jkxr.databinding.FragmentDepartmentBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DepartmentFragment extends BaseFragment {

    FragmentDepartmentBinding binding;
    /**
     * Given to the adapter when it is built; getColumn later replaces this reference and passes
     * the new list to setNewData, so the field and the adapter keep pointing at the same rows.
     */
    private List<ColumnBean.ColumnData> list = new ArrayList<>();
    private BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_department, container, false);
        // Must run after binding is assigned, because initAdapter configures views reached through
        // binding.
        initAdapter();
        return binding.getRoot();
    }

    @Override
    protected void lazyLoadData() {
        getColumn();
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder>(R.layout.item_department, list) {
            @Override
            protected void convert(BaseViewHolder helper, ColumnBean.ColumnData item) {
                helper.setText(R.id.tv_title, item.getName());
                GlideUtil.intoDefault(mContext, item.getUrl(), helper.getView(R.id.iv_headSrc), item.getId());
                // The opened screen receives the column's name and id under the keys "name" and
                // "infoId".
                helper.setOnClickListener(R.id.ll_open, view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", item.getName());
                    bundle.putString("infoId", item.getId());
                    startActivitys(mContext, VillageNewsActivity.class, bundle);
                });

                // Only the exact string "Y" counts as subscribed; null or any other value shows
                // the subscribe label with the theme colour.
                if ("Y".equals(item.getSubscriptionidStatus())) {
                    helper.setText(R.id.tv_dy, "取消订阅");
                    helper.setTextColor(R.id.tv_dy, getResources().getColor(R.color.gray));
                    helper.setBackgroundRes(R.id.tv_dy, R.drawable.shape_xzdy_gray);
                } else {
                    helper.setText(R.id.tv_dy, "  订    阅  ");
                    helper.setTextColor(R.id.tv_dy, getResources().getColor(R.color.theme_color));
                    helper.setBackgroundRes(R.id.tv_dy, R.drawable.shape_xzdy);
                }

                // Logged-out users are sent to LoginActivity instead; otherwise the status
                // currently shown is passed on and upDateColumn flips it.
                helper.setOnClickListener(R.id.tv_dy, view -> {
                    if (SpUtil.getBoolean("is_login")) {
                        upDateColumn(item.getId(), item.getSubscriptionidStatus());
                    } else {
                        startActivitys(mContext, LoginActivity.class, null);
                    }
                });
            }
        };

        binding.rvDepartment.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvDepartment.setAdapter(adapter);

        // The spinner is shown before any request starts, so the first lazy load appears in
        // progress; both getColumn callbacks switch it off.
        binding.srlDepartment.setRefreshing(true);
        binding.srlDepartment.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlDepartment.setOnRefreshListener(() -> getColumn());
    }

    /**
     * Sends the opposite of the given status for this node, for example "Y" is sent as "N", and
     * null is read as "N" and so sent as "Y".
     */
    private void upDateColumn(String nodeid, String status) {
        HashMap<String, Object> urlMap = new HashMap<>();
        urlMap.put("nodeId", nodeid);
        // Toggle between subscribed ("Y") and unsubscribed ("N"); other values are sent unchanged
        if (status == null) status = "N";
        switch (status) {
            case "N":
                status = "Y";
                break;
            case "Y":
                status = "N";
                break;
        }
        urlMap.put("status", status);
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.subscriptionNodeSave, urlMap);
        finalOkGo.request(okBase, new Callback<BaseBean>() {

            @Override
            public void onSuccess(BaseBean bean) {
                // Shows the server's message, then reloads the list so the toggle reflects the
                // stored state; failures use Callback's default handling and leave the rows as
                // they were.
                FToast.show(mContext, bean.getMsg());
                getColumn();
            }
        }, false);
    }

    private void getColumn() {
        HashMap<String, Object> urlMap = new HashMap<>();
        // A fixed parent column id; the request has the same shape as the column requests in
        // GovernmentFragment.
        urlMap.put("parentColumnId", "252");
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, urlMap);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {

            @Override
            public void onSuccess(ColumnBean bean) {
                // Code 1 is read as success; any other code only shows the server's message and
                // keeps the old rows.
                if (bean.getCode() == 1) {
                    list = bean.getList();
                    adapter.setNewData(list);
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
                // Stopped on both the success and error-code paths; onFailed does the same after
                // the default handling.
                binding.srlDepartment.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo detailError) {
                super.onFailed(detailError);
                binding.srlDepartment.setRefreshing(false);
            }

        }, false);
    }
}
