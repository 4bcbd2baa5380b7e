/*
 * Lists the articles of one node under a header image and title block, with pull-to-refresh and
 * paged loading. onCreate reads parentTitle, titleContent, infoId and img from the intent, shows
 * the image, starts the first request and builds the adapter. getData then fetches pages of 10
 * articles for infoId into listNews, the single list the adapter displays. Refresh and load-more
 * both work through pageNoNum, which decides whether a response replaces the list or extends it.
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
import com.seltano.jkxr.databinding.ActivityImgColumnBinding;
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

/**
 * 带有图片column
 */
public class ImgColumnActivity extends BaseActivity {

    ActivityImgColumnBinding binding;
    String parentTitle, titleContent, infoId, img;
    private TextView tv_title_parent, tv_title_content;
    private List<NewBean> listNews = new ArrayList<>();
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    /**
     * A 1-based page number: refresh resets it to 1, and each load-more request raises it by one.
     */
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_img_column);
        setImmersiveStatusBar(binding.llVillage);
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        parentTitle = getIntent().getStringExtra("parentTitle");
        titleContent = getIntent().getStringExtra("titleContent");
        infoId = getIntent().getStringExtra("infoId");
        img = getIntent().getStringExtra("img");
        GlideUtil.intoDefault(mContext, img, binding.ivZt);

        getData();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter is obtained from UserUtil.baseNewAdapter, given listNews; getData later
        // hands the same list back through setNewData.
        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvNews.setLayoutManager(manager);
        View view = getLayoutInflater().inflate(R.layout.layout_zt_head, null);
        tv_title_parent = view.findViewById(R.id.tv_title_zt);
        tv_title_content = view.findViewById(R.id.tv_title_content);
        // The two title lines are added as an adapter header, so they scroll with the list above
        // the articles.
        adapter.addHeaderView(view);
        tv_title_parent.setText(parentTitle);
        tv_title_content.setText(titleContent);

        binding.rvNews.setAdapter(adapter);
        // The spinner is shown at once to cover the first request started in onCreate; every
        // response and every failure turns it off.
        binding.srlNews.setRefreshing(true);
        binding.srlNews.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlNews.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNoNum++;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("nodeId", infoId);
        map.put("pageNoNum", pageNoNum);
        map.put("pageSizeNum", 10);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, map);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData response) {
                // Page 1 replaces the list, so the list is cleared before the response code is
                // checked; later pages append to it.
                if (pageNoNum == 1) {
                    listNews.clear();
                }

                if (response.getCode() == 1) {
                    listNews.addAll(response.getList());
                    adapter.setNewData(listNews);
                    // Paging ends when the loaded count equals the server's total. For example, a
                    // total of 25 gives 10 and then 20 after pages 1 and 2, so more may load, and
                    // 25 after page 3, which calls loadMoreEnd.
                    if (listNews.size() == response.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    adapter.notifyDataSetChanged();
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                    FToast.show(mContext, response.getMsg());
                }
                binding.srlNews.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // A failed request stops the refresh spinner; a failed load-more also steps
                // pageNoNum back and marks the load-more as failed.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlNews.setRefreshing(false);
            }
        }, false);
    }
}
