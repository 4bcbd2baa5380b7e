/*
 * Shows three fixed category tabs and, under the selected tab, the columns a user can subscribe
 * to. setcheck marks one tab, stores its index in the field i and requests that tab's columns. The
 * subscribe button calls upDateColumn to flip the column's status, and on success setcheck(i)
 * reloads the same tab. The field i also decides which screen a tapped column opens.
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
import com.seltano.jkxr.bean.Country;
import com.seltano.jkxr.databinding.ActivitySubscribeListBinding;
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

public class SubscribeListActivity extends BaseActivity {
    ActivitySubscribeListBinding binding;
    BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder> adapter;
    ArrayList<ColumnBean.ColumnData> list = new ArrayList<>();
    /**
     * Nothing in this class changes it, so every getData call asks for page 1 and replaces the
     * list.
     */
    private int pageNoNum = 1;//请求FirstPage;
    private BaseQuickAdapter<Country, BaseViewHolder> countryAdapter;
    private List<Country> listCountry = new ArrayList<>();
    /**
     * Index of the selected tab. setcheck writes it, and the column click handler and the
     * subscribe success handler read it.
     */
    private int i=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscribe_list);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("我的订阅");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubscribeListActivity.this.finish();
            }
        });

        // This must run before setcheck(0), because setcheck calls
        // countryAdapter.notifyDataSetChanged.
        initAdapter();
        // Each tab carries the parent column id sent with getData. The first tab starts checked,
        // which matches the setcheck(0) below.
        listCountry.add(new Country("251", true, "乡镇"));
        listCountry.add(new Country("252", false, "机关"));
        listCountry.add(new Country("253", false, "企业"));
        // Selects the first tab and loads its columns.
        setcheck(0);

        countryAdapter.setNewData(listCountry);
    }

    private void initAdapter() {
        countryAdapter = new BaseQuickAdapter<Country, BaseViewHolder>(R.layout.item_country, listCountry) {
            @Override
            protected void convert(final BaseViewHolder helper, Country item) {
                helper.setText(R.id.tv_title, item.getName());
                // The check flag drives the indicator's visibility, the row background and the
                // title color.
                helper.setVisible(R.id.view_check, item.isCheck());

                helper.setBackgroundRes(R.id.rl_open, item.isCheck() ? R.color.white : R.color.cun_bg);
                helper.setTextColor(R.id.tv_title, getResources().getColor(item.isCheck() ? R.color.black : R.color.black_font));

                helper.setOnClickListener(R.id.rl_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, so it matches the row's current
                        // place in the adapter.
                        setcheck(helper.getAdapterPosition());
                    }
                });
            }
        };
        binding.rvCountry.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvCountry.setAdapter(countryAdapter);

        adapter = new BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder>(R.layout.item_department, list) {
            @Override
            protected void convert(final BaseViewHolder helper, final ColumnBean.ColumnData item) {
                helper.setText(R.id.tv_title, item.getName());
                ImageView imageView = helper.getView(R.id.iv_headSrc);
                if (!TextUtils.isEmpty(item.getUrl())) {
                    GlideUtil.intoDefault(mContext, item.getUrl(), imageView);
                }
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", item.getName());
                        bundle.putString("infoId", item.getId());
                        // The first tab opens CountryDetailActivity with the image, description,
                        // subscription status and state "YES". Other tabs open VillageNewsActivity
                        // with only the name and id.
                        if(i==0){
                            bundle.putString("imgurl", item.getUrl());
                            bundle.putString("content", item.getMetaDescription());
                            bundle.putString("sub_status", item.getSubscriptionidStatus());
                            bundle.putString("state", "YES");
                            BaseActivity.startActivitys(mContext, CountryDetailActivity.class, bundle);
                        }else {
                            BaseActivity.startActivitys(mContext, VillageNewsActivity.class, bundle);
                        }
                    }
                });
                // Only an exact "Y" counts as subscribed. Null or any other value shows the
                // subscribe button.
                if ("Y".equals(item.getSubscriptionidStatus())) {
                    helper.setText(R.id.tv_dy, "取消订阅");
                    helper.setTextColor(R.id.tv_dy, getResources().getColor(R.color.gray));
                    helper.setBackgroundRes(R.id.tv_dy, R.drawable.shape_xzdy_gray);
                } else {
                    helper.setText(R.id.tv_dy, "订阅");
                    helper.setTextColor(R.id.tv_dy, getResources().getColor(R.color.theme_color));
                    helper.setBackgroundRes(R.id.tv_dy, R.drawable.shape_xzdy);
                }
                helper.setOnClickListener(R.id.tv_dy, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without the login flag in preferences, the user is sent to login and
                        // nothing is toggled.
                        if (SpUtil.getBoolean("is_login")) {
                            upDateColumn(item.getId(), item.getSubscriptionidStatus());
                        } else {
                            BaseActivity.startActivitys(mContext, LoginActivity.class, null);
                        }
                    }
                });

            }
        };
        binding.rvSubscribe.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvSubscribe.setAdapter(adapter);
    }

    private void setcheck(int position) {
        i=position;
        // This loop's i hides the field i, which was set just above. A request is sent only for
        // the matching index. If position matches no index, every tab ends unchecked and nothing
        // is loaded.
        for (int i = 0; i < listCountry.size(); i++) {
            if (position == i) {
                listCountry.get(i).setCheck(true);
                getData(listCountry.get(position).getParentColumnId());
            } else {
                listCountry.get(i).setCheck(false);
            }
        }
        countryAdapter.notifyDataSetChanged();
    }

    private void getData(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNoNum", pageNoNum);
        map.put("pageSizeNum", 10);
        // The selected tab's parent column id limits the result to that tab's columns.
        map.put("parentColumnId", id);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.subscriptionList, map);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean successInfo) {

                // pageNoNum is always 1 here, so each response replaces the list. An error code
                // therefore leaves it empty, and notifyDataSetChanged shows that empty state.
                if (pageNoNum == 1) {
                    list.clear();
                }
                if (successInfo.getCode() == 1) {
                    list.addAll(successInfo.getList());
                    adapter.setNewData(list);
                } else {
                    adapter.notifyDataSetChanged();
                    FToast.show(mContext, successInfo.getMsg());
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
            }
        }, true);

    }

    /**
     * Sends the opposite of the column's current subscription status for nodeId.
     */
    private void upDateColumn(String id, String status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("nodeId", id);
        // A missing status counts as "N", so the first tap subscribes. "N" becomes "Y", "Y"
        // becomes "N", and any other value is sent unchanged.
        if (status == null) status = "N";
        switch (status) {
            case "N":
                status = "Y";
                break;
            case "Y":
                status = "N";
                break;
            default:
                break;
        }
        map.put("status", status);
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.subscriptionNodeSave, map);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean successInfo) {
                // The server message is shown whatever its code. The current tab is then reloaded
                // so each button shows the server's status.
                FToast.show(mContext, successInfo.getMsg());
                setcheck(i);
            }
        }, false);
    }

}
