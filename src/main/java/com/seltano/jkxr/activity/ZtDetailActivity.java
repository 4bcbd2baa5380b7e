/*
 * Shows a special-topic page: a banner image, a header with the topic's title and description, and
 * a pull-to-refresh, paged list of the articles that belong to it. The name, description, topic id
 * and image all come from intent extras read in onCreate. getData requests one page at a time for
 * that topic id and appends it to listNews, the list the adapter displays. A refresh resets
 * pageNoNum to 1 and a load-more raises it; the request callbacks roll the number back when a
 * load-more fails.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewData;
import com.seltano.jkxr.databinding.ActivityZtDetailBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZtDetailActivity extends BaseActivity {
    ActivityZtDetailBinding binding;
    String title;
    /**
     * The adapter's backing list; a page-1 response clears it, and each later page is appended to
     * it.
     */
    private List<NewBean> listNews = new ArrayList<>();
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    private int pageNoNum = 1;
    private TextView tv_title_zt;
    private TextView tv_title_content;

    String titleContent;
    String  infoId;
    String img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zt_detail);
        setImmersiveStatusBar(binding.llVillage);
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each extra may be absent, and then the field is null. infoId goes into the request
        // unchanged, so the request's result depends on it.
        title =getIntent().getStringExtra("name");
        titleContent=getIntent().getStringExtra("titleContent");
        infoId=getIntent().getStringExtra("infoId");
        img=getIntent().getStringExtra("img");
        GlideUtil.intoDefault(mContext, img, binding.ivZt);
        getData();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter comes from a shared helper and is built over listNews, so the request
        // callback's changes to that list appear in this list.
        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.rvNews.setLayoutManager(layoutManager);

        // The header is added as an adapter header, so it scrolls with the articles and sits above
        // item 0.
        View headview = getLayoutInflater().inflate(R.layout.layout_zt_head, null);
        tv_title_zt = headview.findViewById(R.id.tv_title_zt);
        tv_title_content = headview.findViewById(R.id.tv_title_content);
        adapter.addHeaderView(headview);
        tv_title_zt.setText(title);
        tv_title_content.setText(titleContent);
        binding.rvNews.setAdapter(adapter);
        binding.srlNews.setRefreshing(true);
        binding.srlNews.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        //下拉刷新
        binding.srlNews.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh goes back to page 1, and the success callback then replaces the list
                // instead of adding to it.
                pageNoNum = 1;
                getData();
            }
        });
        //上拉加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the next page; if it fails, the callback lowers the number again, so a
                // retry requests the same page.
                pageNoNum++;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String,Object> map = new HashMap<>();
        // Filters the article list by topic id, ten articles per page.
        map.put("specialId",infoId);
        map.put("pageNoNum", pageNoNum);
        map.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, map);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData result) {
                // Clearing happens before the code check, so a refresh that comes back with an
                // error code leaves the list empty.
                if (pageNoNum == 1) {
                    listNews.clear();
                }
                if (result.getCode() == 1) {
                    listNews.addAll(result.getList());
                    adapter.setNewData(listNews);
                    // Load-more ends once the list size equals the server total. For example, a
                    // total of 15 is reached after pages of 10 and 5.
                    if (listNews.size() == result.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, result.getMsg());
                    adapter.notifyDataSetChanged();
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                binding.srlNews.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // A failed network request undoes the page increment only for load-more. In every
                // case the refresh spinner is then turned off.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlNews.setRefreshing(false);
            }
        },false);
    }
}
