/*
 * Lists the child columns of one fixed parent column and lets a logged-in user subscribe to or
 * unsubscribe from each. lazyLoadData and pull-to-refresh both call getColumn, which replaces the
 * adapter's data with the server list. Each row opens VillageNewsActivity with the column name and
 * id. Its subscribe button calls upDateColumn, which posts the toggled status and then calls
 * getColumn again, so the row labels come from the server rather than from a local change. The
 * login flag from SpUtil decides between sending that request and opening LoginActivity.
 */
package com.seltano.jkxr.fragment.township;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.LoginActivity;
import com.seltano.jkxr.activity.VillageNewsActivity;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.bean.ColumnBean;
import com.seltano.jkxr.databinding.FragmentBusinessBinding;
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

public class BusinessFragment extends BaseFragment {
    FragmentBusinessBinding binding;
    private BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder> adapter;
    /**
     * Reassigned to the server's list on each successful load, so this field and the adapter point
     * to the response's list object.
     */
    private List<ColumnBean.ColumnData> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_business, container, false);
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder>(R.layout.item_department, list) {
            @Override
            protected void convert(BaseViewHolder helper, ColumnBean.ColumnData item) {
                helper.setText(R.id.tv_title, item.getName());

                ImageView view = helper.getView(R.id.iv_headSrc);
                GlideUtil.intoDefault(mContext, item.getUrl(), view,item.getId());

                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("name",item.getName());
                        bundle.putString("infoId",item.getId());
                        BusinessFragment.startActivitys(mContext, VillageNewsActivity.class,bundle);
                    }
                });

                // Only the exact status "Y" renders the subscribed style with gray text and
                // background; null or any other value renders the theme-colored label.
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
                    public void onClick(View v) {
                        // Read at click time rather than bind time, so a login that happens after
                        // the row was drawn takes effect without a refresh.
                        boolean login = SpUtil.getBoolean("is_login");
                        if (login) {
                            // Passes the status bound to this row, which comes from the last
                            // getColumn response; upDateColumn inverts it before sending.
                            upDateColumn(item.getId(), item.getSubscriptionidStatus());
                        } else {
                            BusinessFragment.startActivitys(mContext, LoginActivity.class, null);
                        }
                    }
                });
            }
        };
        binding.rvBusiness.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvBusiness.setAdapter(adapter);

        // Spinner shown before the first load; the success and failure callbacks of getColumn both
        // clear it.
        binding.srlBusiness.setRefreshing(true);
        binding.srlBusiness.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlBusiness.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getColumn();
            }
        });
    }

    private void upDateColumn(String nodeId, String status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("nodeId", nodeId);
        // Toggle Y/N; any other status is sent unchanged
        String update_status;
        // Needed before the switch, which would throw NullPointerException on a null String; an
        // absent status therefore counts as "N" and sends "Y".
        if (status == null) status = "N";
        switch (status) {
            case "Y":
                update_status = "N";
                break;
            case "N":
                update_status = "Y";
                break;
            default:
                update_status = status;
                break;
        }
        map.put("status", update_status);
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.subscriptionNodeSave, map);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The message is shown whatever the response code; the list reload that follows is
                // what brings the new status into view.
                FToast.show(mContext, bean.getMsg());
                getColumn();
            }
        }, false);
    }

    @Override
    protected void lazyLoadData() {
        getColumn();
    }

    private void getColumn() {
        HashMap<String, Object> map = new HashMap<>();
        // Fixed parent id; nothing in this class changes it.
        map.put("parentColumnId", "253");
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, map);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean bean) {
                if (bean.getCode() == 1) {
                    list = bean.getList();
                    adapter.setNewData(list);
                } else {
                    // A code other than 1 keeps the current rows, and only the server message is
                    // shown.
                    FToast.show(mContext, bean.getMsg());
                }
                binding.srlBusiness.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                binding.srlBusiness.setRefreshing(false);
            }
        },false);
    }

}
