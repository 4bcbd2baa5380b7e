/*
 * Shows a paged grid of papers, two per row, under a title taken from the "name" extra. Tapping a
 * paper reports it through UserUtil.paperNum, then opens it with UserUtil.startWeb using its
 * video, name, cover and id. A refresh resets pageNoNum to 1 and load-more increments it. getData
 * asks for 10 items per page, replaces the list on page 1 and appends on later pages. It ends
 * load-more once the list size equals the server total.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.PaperBean;
import com.seltano.jkxr.databinding.ActivityPaperListBinding;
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

public class PaperListActivity extends BaseActivity {
    ActivityPaperListBinding binding;
    private String name;
    /**
     * Shared with dataAdapter, which is built on this same list; getData changes it in place and
     * never replaces it.
     */
    ArrayList<PaperBean.ListBean> list = new ArrayList<>();
    BaseQuickAdapter<PaperBean.ListBean, BaseViewHolder> dataAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paper_list);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));

        name = getIntent().getStringExtra("name");
        binding.llTitle.tvTitle.setText(name);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initAdapter();
        // initAdapter runs first, so dataAdapter already exists when the response callback uses
        // it.
        getData();
    }

    private void initAdapter() {

        dataAdapter = new BaseQuickAdapter<PaperBean.ListBean, BaseViewHolder>(R.layout
                .item_paper, list) {
            @Override
            protected void convert(BaseViewHolder helper, PaperBean.ListBean item) {
                helper.setText(R.id.tv_name, item.getName());
                ImageView imageView = helper.getView(R.id.iv_media);
                if (!TextUtils.isEmpty(item.getCover())) {
                    GlideUtil.intoDefault(mContext, item.getCover(), imageView);
                }
                helper.setOnClickListener(R.id.ll_paper, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // On each tap, paperNum is called before startWeb, with the same id turned
                        // into text.
                        UserUtil.paperNum(finalOkGo, item.getId() + "");
                        UserUtil.startWeb(mContext, finalOkGo, item.getVideo(), item.getName(), item.getCover(), item
                                .getId() + "", "6", "N");
                    }
                });
            }
        };

        binding.rvMedia.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvMedia.setAdapter(dataAdapter);

        binding.srlMedia.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlMedia.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });
        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNoNum++;
                getData();
            }
        });
    }

    /**
     * One-based page of the latest request. It is declared here but read and changed by the
     * refresh and load-more listeners above, and by getData.
     */
    private int pageNoNum = 1;

    private void getData() {
        HashMap<String, Object> paramas = new HashMap<String, Object>();
        paramas.put("pageNoNum", pageNoNum);
        paramas.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.paperMore, paramas);
        finalOkGo.request(okBase, new Callback<PaperBean>() {
            @Override
            public void onSuccess(PaperBean subjectBean) {
                // The list is cleared before the response code is checked. A page-1 reply with an
                // error code therefore leaves the grid empty while the message is shown.
                if (pageNoNum == 1) {
                    list.clear();
                    dataAdapter.notifyDataSetChanged();
                }
                if (subjectBean.getCode() == 1) {
                    list.addAll(subjectBean.getList());
                    // setNewData receives the same list the adapter already holds, now with the
                    // new page appended.
                    dataAdapter.setNewData(list);
                    // Example with a total of 15: page 1 brings 10 rows, and loadMoreComplete
                    // keeps paging open. Page 2 brings the count to 15, and loadMoreEnd stops it.
                    if (list.size() == subjectBean.getPage().getTotal()) {
                        dataAdapter.loadMoreEnd();
                    } else {
                        dataAdapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, subjectBean.getMsg());
                }
                binding.srlMedia.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo e) {
                super.onFailed(e);
                // A failed load-more rolls pageNoNum back, so the next scroll asks for the same
                // page again. A failed first page only stops the refresh spinner.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    dataAdapter.loadMoreFail();
                }
                binding.srlMedia.setRefreshing(false);
            }
        }, true);

    }
}
