/*
 * Shows a paged ranking list from the feedbackRanking endpoint, filtered by a classify tab and a
 * time-range tab, with pull-to-refresh and load-more. onCreate binds the layout, wires the tab
 * listeners and the adapter, then loads page 1. Swipe refresh, tab clicks and the adapter's
 * load-more callback all change the shared pageNoNum, type and classify fields and then call
 * getData, which builds the query from those fields. Its callback clears the adapter's backing
 * list only when page 1 is loaded and appends otherwise. When a later page fails, it steps
 * pageNoNum back so the next load-more asks for the same page again.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.RankingBean;
import com.seltano.jkxr.databinding.ActivityRankingBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FLog;
import com.seltano.jkxr.util.FToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class RankingActivity extends BaseActivity implements View.OnClickListener {
    ActivityRankingBinding binding;
    BaseQuickAdapter<RankingBean.RankingData, BaseViewHolder> adapter;
    /**
     * Backing list shared with the adapter; getData's callback clears it for page 1 and appends to
     * it for later pages, so its size is the number of rows loaded so far.
     */
    List<RankingBean.RankingData > list = new ArrayList<>();
    /**
     * 页数
     */
    private int pageNoNum = 1;
    /**
     * 时间类型（0:年；1:月；2:周；3:日）
     */
    private int type = 0;
    /**
     * 分类
     */
    private int classify=1;
    /**
     * Order matters: binding must exist before initClick and initAdapter touch its views, and the
     * adapter must exist before getData's callback calls setNewData on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ranking);
        setImmersiveStatusBar(binding.llPh);
        initClick();
        initAdapter();
        getData();
    }

    private void initClick() {
        binding.llBack.setOnClickListener(this);
        binding.tvMyd.setOnClickListener(this);
        binding.tvHfl.setOnClickListener(this);
        binding.tvZh.setOnClickListener(this);
        binding.tvYear.setOnClickListener(this);
        binding.tvMonth.setOnClickListener(this);
        binding.tvWeek.setOnClickListener(this);
        binding.tvDay.setOnClickListener(this);
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<RankingBean.RankingData, BaseViewHolder>(R.layout.item_sug1,list) {
            @Override
            protected void convert( BaseViewHolder helper, RankingBean.RankingData item) {
                helper.setText(R.id.tv_name,item.getName());
                helper.setText(R.id.tv_percentage, item.getPercentage()*100 + "%");
                ProgressBar progressBar = helper.getView(R.id.pb_rank);
                // With max 100 and the stored value scaled by 100 below, a value of 0.5 gives
                // progress 50 and fills half the bar.
                progressBar.setMax(100);
                FLog.d("progress===" + (int) item.getPercentage() * 100);
                progressBar.setProgress((int) (item.getPercentage()*100));
                // Rank label is the 1-based adapter position, so the first row shows 1.
                helper.setText(R.id.tv_num,(helper.getAdapterPosition()+1)+"");
                // The first three positions get a colored badge with white text and the rest get a
                // white background; every branch sets both properties so a recycled holder never
                // keeps an earlier row's styling.
                switch (helper.getAdapterPosition()) {
                    case 0:
                        helper.setBackgroundRes(R.id.tv_num, R.drawable.shape_red);
                        helper.setTextColor(R.id.tv_num, getResources().getColor(R.color.white));
                        break;
                    case 1:
                        helper.setBackgroundRes(R.id.tv_num, R.drawable.shape_them);
                        helper.setTextColor(R.id.tv_num, getResources().getColor(R.color.white));
                        break;
                    case 2:
                        helper.setBackgroundRes(R.id.tv_num, R.drawable.shape_yell);
                        helper.setTextColor(R.id.tv_num, getResources().getColor(R.color.white));
                        break;
                    default:
                        helper.setBackgroundRes(R.id.tv_num, R.color.white);
                        helper.setTextColor(R.id.tv_num, getResources().getColor(R.color.black_font));
                        break;
                }
            }
        };
        binding.rvSuggestione.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvSuggestione.setAdapter(adapter);
        binding.srlRank.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlRank.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes the callback clear the list instead of appending the
                // refreshed rows.
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request; both failure paths in getData's callback
                // decrement it again.
                pageNoNum++;
                getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Classify tabs map tv_myd, tv_hfl and tv_zh to 0, 1 and 2, and time tabs map year, month,
        // week and day to type 0 to 3; each tab resets pageNoNum to 1 so the new filter replaces
        // the list rather than appending to it.
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_myd:
                // Dims all three classify tabs first, so the next line's white color is left only
                // on the tapped tab.
                setTextcolor1();
                binding.tvMyd.setTextColor(getResources().getColor(R.color.white));
                classify=0;
                pageNoNum = 1;
                getData();
                break;
            case R.id.tv_hfl:
                setTextcolor1();
                binding.tvHfl.setTextColor(getResources().getColor(R.color.white));
                classify=1;
                pageNoNum = 1;
                getData();
                break;
            case R.id.tv_zh:
                setTextcolor1();
                binding.tvZh.setTextColor(getResources().getColor(R.color.white));
                classify=2;
                pageNoNum = 1;
                getData();
                break;
            case R.id.tv_year:
                // Resets all four time tabs' color and background before the tapped one is
                // highlighted.
                setTextcolor2();
                binding.tvYear.setTextColor(getResources().getColor(R.color.white));
                binding.tvYear.setBackgroundResource(R.drawable.shape_coupon);
                type=0;
                pageNoNum = 1;
                getData();
                break;
            case R.id.tv_month:
                setTextcolor2();
                binding.tvMonth.setTextColor(getResources().getColor(R.color.white));
                binding.tvMonth.setBackgroundResource(R.drawable.shape_coupon);
                type=1;
                pageNoNum = 1;
                getData();
                break;
            case R.id.tv_week:
                setTextcolor2();
                binding.tvWeek.setTextColor(getResources().getColor(R.color.white));
                binding.tvWeek.setBackgroundResource(R.drawable.shape_coupon);
                type=2;
                pageNoNum = 1;
                getData();
                break;
            case R.id.tv_day:
                setTextcolor2();
                binding.tvDay.setTextColor(getResources().getColor(R.color.white));
                binding.tvDay.setBackgroundResource(R.drawable.shape_coupon);
                type=3;
                pageNoNum = 1;
                getData();
                break;
        }
    }

    /**
     * 获取意见排行列表
     */
    private void getData() {
        // The shown update time is the local clock when the request is sent, not a time taken from
        // the response.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年-MM月dd日-HH时mm分");
        String time = format.format(new Date());
        binding.tvPhTime.setText("最后更新与" + time);
        // The query comes entirely from the current field values; the page size is fixed at 10.
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("pageNoNum", pageNoNum);
        parms.put("pageSizeNum", 10);
        parms.put("type", type);
        parms.put("classify", classify);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.feedbackRanking, parms);
        finalOkGo.request(okBase, new Callback<RankingBean>() {
            @Override
            public void onSuccess(RankingBean baseBean) {
                // The clear happens in the callback, so the old rows stay visible until the page 1
                // response arrives.
                if (pageNoNum == 1) {
                    list.clear();
                }
                // Code 1 means success; any other code shows the server message.
                if (baseBean.getCode() == 1) {
                    //判断是否有数据,有数据
                    list.addAll(baseBean.getList());
                    // Passes the same list the adapter already holds, so the adapter redraws from
                    // the accumulated rows.
                    adapter.setNewData(list);
                    //判断是否加载完毕
                    if (list.size() == baseBean.getPage().getTotal()) {
                        //加载完毕
                        adapter.loadMoreEnd();
                    } else {
                        // Reached while rows remain: with a total of 23, sizes 10 and 20 land
                        // here, and the third page, bringing the size to 23, triggers loadMoreEnd
                        // instead.
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, baseBean.getMsg());
                    adapter.notifyDataSetChanged();
                    // Only pages after the first are rolled back; a failed page 1 leaves pageNoNum
                    // at 1.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                // Runs in both branches so the refresh spinner stops whatever the response code.
                binding.srlRank.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // Same rollback as for an error code: page 3 failing sets pageNoNum back to 2, and
                // the next load-more requests page 3 again.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlRank.setRefreshing(false);
            }
        }, false);
    }

    /**
     * Puts all three classify tabs in the dimmed, unselected color.
     */
    private void setTextcolor1() {
        binding.tvMyd.setTextColor(getResources().getColor(R.color.white_46));
        binding.tvHfl.setTextColor(getResources().getColor(R.color.white_46));
        binding.tvZh.setTextColor(getResources().getColor(R.color.white_46));
    }

    /**
     * Puts all four time tabs back to dark text on the unselected background.
     */
    private void setTextcolor2() {
        binding.tvYear.setTextColor(getResources().getColor(R.color.black_font));
        binding.tvMonth.setTextColor(getResources().getColor(R.color.black_font));
        binding.tvWeek.setTextColor(getResources().getColor(R.color.black_font));
        binding.tvDay.setTextColor(getResources().getColor(R.color.black_font));
        binding.tvYear.setBackgroundResource(R.drawable.shape_sug);
        binding.tvMonth.setBackgroundResource(R.drawable.shape_sug);
        binding.tvWeek.setBackgroundResource(R.drawable.shape_sug);
        binding.tvDay.setBackgroundResource(R.drawable.shape_sug);
    }
}
