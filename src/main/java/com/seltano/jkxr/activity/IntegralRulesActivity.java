/*
 * Shows a paged list of question and answer rule entries fetched from the server, with
 * pull-to-refresh and load-more. onCreate sets up the title bar, then the adapter and swipe
 * layout, then requests the first page. Refresh resets pageNoNum to 1 and load-more increments it;
 * both then call getData, which shares pageNoNum and listNews with the adapter. When page 1
 * arrives the list is cleared before appending, and a failed later page rolls the counter back so
 * the next load-more asks for the same page again.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.RulesBean;
import com.seltano.jkxr.databinding.ActivityIntegralRulesBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能:积分规则页面
 */

public class IntegralRulesActivity extends BaseActivity {

    private ActivityIntegralRulesBinding binding;
    /**
     * Backing list handed to the adapter when it is built; getData appends each page here and
     * clears it only when a page-1 response arrives.
     */
    private List<RulesBean.ListBean> listNews = new ArrayList<>();
    private BaseQuickAdapter<RulesBean.ListBean, BaseViewHolder> adapter;
    /**
     * 1-based page index sent as pageNoNum; refresh sets it to 1, load-more adds 1, and failures
     * on pages above 1 subtract 1 again.
     */
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_rules);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        initDate();
        initAdapter();
        getData();
    }

    private void initDate(){
        binding.title.llMore.setVisibility(View.GONE);
        binding.title.tvTitle.setText("积分规则");
        binding.title.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<RulesBean.ListBean, BaseViewHolder>
                (R.layout.item_rules, listNews) {

            @Override
            protected void convert(BaseViewHolder helper, RulesBean.ListBean item) {
                helper.setText(R.id.tv_ask, item.getAsk());
                helper.setText(R.id.tv_respond, item.getRespond());
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.rvRules.setLayoutManager(layoutManager);

        binding.rvRules.setAdapter(adapter);

        // The spinner starts at once because onCreate calls getData right after this; both getData
        // callbacks switch it off.
        binding.srlRules.setRefreshing(true);
        binding.srlRules.setColorSchemeColors(getResources().getColor(R.color.theme_color));

        binding.srlRules.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request so getData sends the next page; after page 1,
                // load-more asks for page 2, and if that fails the counter returns to 1.
                pageNoNum++;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNoNum", pageNoNum);
        map.put("pageSizeNum", 10);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.RULE_LIST, map);
        finalOkGo.request(okBase, new Callback<RulesBean>() {
            @Override
            public void onSuccess(RulesBean response) {

                // Clearing waits for the response, so on refresh the old rows stay visible until
                // the reply comes back; it also runs when the code is not 1.
                if (pageNoNum == 1) {
                    listNews.clear();
                }

                if (response.getCode() == 1) {
                    listNews.addAll(response.getList());
                    adapter.setNewData(listNews);
                    // Compares the accumulated count with the server total: with a total of 23 and
                    // pages of 10, 10 and 3, the count reaches 23 on page 3 and loadMoreEnd stops
                    // further requests.
                    if (listNews.size() == response.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // Redraws the list, which a page-1 reply may just have cleared; on later pages
                    // it also undoes the increment so retrying repeats that page.
                    adapter.notifyDataSetChanged();
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                    FToast.show(mContext, response.getMsg());
                }

                binding.srlRules.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // Same rollback as for an unsuccessful code, but the list is left untouched and no
                // redraw happens.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlRules.setRefreshing(false);
            }
        }, false);
    }
}
