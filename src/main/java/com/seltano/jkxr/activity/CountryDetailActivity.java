/*
 * Shows a node's header (image, name, collapsible description and a subscribe button) above a
 * paged list of its articles. All header data comes from the launching intent. Articles load ten
 * at a time from the villages endpoint by nodeId, with pageNoNum driven by pull-to-refresh and
 * load-more. The subscribe button posts the opposite of the current sub_status. Only when the
 * server returns code 1 does it flip sub_status and restyle the button. Users who are not logged
 * in are sent to the login screen instead.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewData;
import com.seltano.jkxr.databinding.ActivityCountryDetailBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.UserUtil;
import com.seltano.jkxr.view.CollapsibleTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//乡镇详情
public class CountryDetailActivity extends BaseActivity {

    ActivityCountryDetailBinding binding;
    private List<NewBean> listNews = new ArrayList<>();
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    private int pageNoNum = 1;
    private String imgurl;
    private String content;
    private String name;
    private String infoId;//此乡镇的id 也是搜索此乡镇文章的nodeid
    /**
     * Subscribe button in the header; kept as a field so upDateColumn can restyle it after a
     * successful toggle.
     */
    private TextView tv_dy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_country_detail);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        // Header content and the starting subscription state all come from intent extras.
        // initAdapter also reads the "state" extra and calls equals on it directly, so that extra
        // must be present.
        infoId = getIntent().getStringExtra("infoId");
        name = getIntent().getStringExtra("name");
        imgurl = getIntent().getStringExtra("imgurl");
        content = getIntent().getStringExtra("content");
        sub_status = getIntent().getStringExtra("sub_status");
        initAdapter();
        getData();
    }

    /**
     * "Y" means subscribed; any other value, including null, is shown with the subscribe label.
     */
    private String sub_status;

    private void initAdapter() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText(name);
        // The returned adapter is the one bound below; the field passed in is still null at this
        // point.
        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvCountry.setLayoutManager(manager);
        binding.rvCountry.setAdapter(adapter);
        // The header is inflated without a parent and attached through addHeaderView, so it
        // scrolls with the list above the article rows.
        View headView = getLayoutInflater().inflate(R.layout.layout_head_country, null);
        ImageView iv_country = headView.findViewById(R.id.iv_country);
        TextView tv_name = headView.findViewById(R.id.tv_name);
        tv_dy = headView.findViewById(R.id.tv_dy);
        // "NO" hides the subscribe button; any other value shows it.
        if (getIntent().getStringExtra("state").equals("NO")) {
            tv_dy.setVisibility(View.GONE);
        } else {
            tv_dy.setVisibility(View.VISIBLE);
        }
        // This styling matches upDateColumn's success branch, so both places must change together.
        if ("Y".equals(sub_status)) {
            tv_dy.setText("取消订阅");
            tv_dy.setTextColor(getResources().getColor(R.color.gray));
            tv_dy.setBackgroundResource(R.drawable.shape_xzdy_gray);
        } else {
            tv_dy.setText("  订    阅  ");
            tv_dy.setTextColor(getResources().getColor(R.color.theme_color));
            tv_dy.setBackgroundResource(R.drawable.shape_xzdy);
        }
        tv_dy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle is sent only for users whose stored "is_login" flag is set.
                if (SpUtil.getBoolean("is_login")) {
                    upDateColumn(sub_status);
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }

            }
        });
        CollapsibleTextView tv_content = headView.findViewById(R.id.tv_content);
        GlideUtil.intoDefault(mContext, imgurl, iv_country);
        tv_name.setText(name);
        tv_content.setFullString(content);
        adapter.addHeaderView(headView);
        // Shows the spinner before the first load; getData's callbacks turn it off.
        binding.srlCountry.setRefreshing(true);
        binding.srlCountry.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlCountry.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNoNum = pageNoNum + 1;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The node id from the intent selects the articles; pages are 1-based, with 10 per page.
        params.put("nodeId", infoId);
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.listvillages, params);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData bean) {
                // The list is cleared before the code check, so an error on page 1 also empties
                // it.
                if (pageNoNum == 1) {
                    listNews.clear();
                }
                if (bean.getCode() == 1) {
                    listNews.addAll(bean.getList());
                    adapter.setNewData(listNews);
                    // Load-more ends once the accumulated count equals the server total. For
                    // example, a total of 15 ends after the second page (10, then 15).
                    if (listNews.size() == bean.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // An error code only shows the server message and redraws, which refreshes the
                    // view after a page-1 clear; pageNoNum keeps its value.
                    FToast.show(mContext, bean.getMsg());
                    adapter.notifyDataSetChanged();
                }
                binding.srlCountry.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // Only a load-more failure (page above 1) rolls the page back and marks load-more
                // as failed; a failed page-1 load just stops the spinner.
                if (pageNoNum > 1) {
                    pageNoNum = pageNoNum - 1;
                    adapter.loadMoreFail();
                }
                binding.srlCountry.setRefreshing(false);
            }
        }, false);
    }

    /**
     * Sends the requested new state, not the current one.
     */
    private void upDateColumn(String status) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("nodeId", infoId);
        // A null status counts as "N" and is sent as "Y"; "Y" is sent as "N", and any other string
        // is sent unchanged.
        if (status == null) status = "N";
        switch (status) {
            case "Y":
                status = "N";
                break;
            case "N":
                status = "Y";
                break;
        }
        params.put("status", status);
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.subscriptionNodeSave, params);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                FToast.show(mContext, bean.getMsg());
                // Local state flips only on code 1. The flip is based on sub_status, so any value
                // other than "Y" becomes "Y" and the button is restyled to match.
                if (1 == bean.getCode()) {
                    if ("Y".equals(sub_status)) {
                        sub_status = "N";
                    } else {
                        sub_status = "Y";
                    }
                    if ("Y".equals(sub_status)) {
                        tv_dy.setText("取消订阅");
                        tv_dy.setTextColor(getResources().getColor(R.color.gray));
                        tv_dy.setBackgroundResource(R.drawable.shape_xzdy_gray);
                    } else {
                        tv_dy.setText("  订    阅  ");
                        tv_dy.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_dy.setBackgroundResource(R.drawable.shape_xzdy);
                    }
                }
            }
        }, false);
    }
}
