/*
 * Detail screen for an official passed in the intent as serializable "bean". It fills the photo
 * and text fields, and two tab labels switch between an info scroll view and a news list. The news
 * list holds articles matching the official's name, 10 per page. Pull-to-refresh resets pageNoNum
 * to 1 and load-more increments it. getData's callbacks then update the list, the load-more state
 * and the refresh indicator from that shared page number.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewData;
import com.seltano.jkxr.bean.OfficalBean;
import com.seltano.jkxr.databinding.ActivityOfficialPeopleDetailsBinding;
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

public class OfficialPeopleDetailsActivity extends BaseActivity {


    private OfficalBean.DataBean.PoliticalListBean bean;
    private List<NewBean> listNews = new ArrayList<>();
    ActivityOfficialPeopleDetailsBinding binding;
    private int pageNoNum = 1;
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_official_people_details);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        bean = (OfficalBean.DataBean.PoliticalListBean) getIntent().getSerializableExtra("bean");
        // The fields are filled only when the extra is present; otherwise the views keep their
        // layout contents.
        if (bean != null) {
            // The photo is loaded only for a non-empty address, so an empty one leaves the
            // layout's default image.
            if (!TextUtils.isEmpty(bean.getPoliticalUrl())) {
                GlideUtil.intoDefault(mContext, bean.getPoliticalUrl(), binding.ivPhoto);
            }
            binding.tvPosition.setText(bean.getPoliticalName());
            binding.tvPersonalProfile.setText(bean.getPoliticalBrief());
            binding.tvResponsibilities.setText(bean.getPoliticalResponsibility());
            binding.tvResume.setText(bean.getPoliticalResume());

        }
        initClick();
        initAdapter();
        getData();
    }

    private void initClick() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("详情");
        // Each tab click gives its own label the theme colour and the other label black, and shows
        // its panel while hiding the other.
        binding.tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvInfo.setTextColor(getResources().getColor(R.color.theme_color));
                binding.tvNews.setTextColor(getResources().getColor(R.color.black_font));
                binding.svInfo.setVisibility(View.VISIBLE);
                binding.llNews.setVisibility(View.GONE);
            }
        });
        binding.tvNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvInfo.setTextColor(getResources().getColor(R.color.black_font));
                binding.tvNews.setTextColor(getResources().getColor(R.color.theme_color));
                binding.svInfo.setVisibility(View.GONE);
                binding.llNews.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initAdapter() {
        // The adapter field is still null at this point, so baseNewAdapter receives null together
        // with listNews.
        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rvNews.setLayoutManager(linearLayoutManager);
        binding.rvNews.setAdapter(adapter);


        // The spinner is shown at once because onCreate calls getData right after this method.
        // Every callback path turns it off again.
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
                // The page number is raised before the request. onFailed lowers it again, so the
                // next load-more asks for the same page.
                pageNoNum++;
                getData();
            }
        });
    }

    /**
     * 获取干部相关新闻
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("text", bean.getPoliticalName());
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase okbase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST_TEXT, params);
        finalOkGo.request(okbase, new Callback<NewData>() {
            @Override
            public void onSuccess(final NewData response) {
                // The list is cleared on page 1 before the code is checked. A failing code on page
                // 1 therefore leaves an empty list, which the notifyDataSetChanged in the else
                // branch shows.
                if (pageNoNum == 1) {
                    listNews.clear();
                }
                if (response.getCode() == 1) {
                    listNews.addAll(response.getList());
                    adapter.setNewData(listNews);
                    // The end is detected by comparing the accumulated count with the server's
                    // total. For example, a total of 23 arrives as 10, 10 and 3; after the third
                    // page the size is 23, so loadMoreEnd is called.
                    if (listNews.size() == response.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, response.getMsg());
                    adapter.notifyDataSetChanged();
                }

                binding.srlNews.setRefreshing(false);

            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                // Only a failed page after the first rolls back the page number and marks
                // load-more as failed. A failed first page just stops the refresh spinner.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlNews.setRefreshing(false);
            }

        }, false);
    }
}
