/*
 * Shows a paged, pull-to-refresh list of media items of one type, fetched from the vodShowMore
 * endpoint ten items per request. onCreate reads name and typeId from the launching intent, builds
 * the adapter and loads page one. A refresh resets pageNoNum to 1 and a load-more request
 * increments it, and both then call getData again. getData's callback clears the shared list only
 * for page 1, appends the results and tells the adapter whether more pages remain. Tapping an item
 * opens a video player or a music list, depending on typeId.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.MoreMediaBean;
import com.seltano.jkxr.databinding.ActivityMoreMediaBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class MoreMediaActivity extends BaseActivity {
    ActivityMoreMediaBinding binding;
    BaseQuickAdapter<MoreMediaBean.ListBean, BaseViewHolder> dataAdapter;
    ArrayList<MoreMediaBean.ListBean> list = new ArrayList<>();
    private String name;
    private String typeId;
    /**
     * Page number sent with the next getData call: it starts at 1, is reset by refresh, is
     * incremented by load-more and is rolled back when a load-more request fails.
     */
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(MoreMediaActivity.this, R.layout.activity_more_media);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        name = getIntent().getStringExtra("name");
        // typeId is sent as a request parameter and is also the value switched on when an item is
        // tapped, so the intent must carry it; a switch on a null String throws
        // NullPointerException.
        typeId = getIntent().getStringExtra("typeId");
        binding.llTitle.tvTitle.setText(name);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initAdapter();
        getData();
    }

    private void initAdapter() {
        // The adapter is built over the same list instance that getData fills, so clearing and
        // appending in the callback change what the adapter shows.
        dataAdapter = new BaseQuickAdapter<MoreMediaBean.ListBean, BaseViewHolder>(R.layout.item_tv, list) {

            @Override
            protected void convert(BaseViewHolder helper, MoreMediaBean.ListBean item) {
                helper.setText(R.id.tv_title, item.getVodTitle());
                ImageView imageView = helper.getView(R.id.iv_media);
                // A picture is loaded only when its URL is non-empty; otherwise the ImageView is
                // left untouched.
                if (!TextUtils.isEmpty(item.getVodPic())) {
                    GlideUtil.intoDefault(mContext, item.getVodPic(), imageView);
                }
                helper.setOnClickListener(R.id.ll_tv_live, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // Only typeIds "3", "4" and "5" react to a tap, and any other type does
                        // nothing. For example, typeId "4" with a non-empty caseInfoList opens
                        // TvPlayActivity with SubjectId, title and type "4".
                        switch (typeId) {
                            case "3":
                            case "4":
                                if (item.getCaseInfoList() != null && item.getCaseInfoList().size() > 0) {
                                    // Concatenating with an empty string turns the subject id into
                                    // a String, so an id of 12 is sent as "12".
                                    bundle.putString("SubjectId", "" + item.getSubjectId());
                                    bundle.putString("title", item.getVodTitle());
                                    bundle.putString("type", typeId);
                                    startActivitys(mContext, TvPlayActivity.class, bundle);
                                } else {
                                    FToast.show(mContext, "暂无视频");
                                }
                                break;
                            case "5":
                                // The music path passes only SubjectId, with no title or type.
                                if (item.getCaseInfoList() != null && item.getCaseInfoList().size() > 0) {
                                    bundle.putString("SubjectId", "" + item.getSubjectId());
                                    startActivitys(mContext, MusicListActivity.class, bundle);
                                } else {
                                    FToast.show(mContext, "暂无音乐");
                                }
                                break;
                        }
                    }
                });
            }
        };
        binding.rvMedia.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvMedia.setAdapter(dataAdapter);
        binding.srlMedia.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlMedia.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting the page back to 1 makes the success callback clear the list before
                // appending, so the list is replaced rather than extended.
                pageNoNum = 1;
                getData();
            }
        });
        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is incremented before the request is made, and onFailed
                // decrements it again so that the next attempt asks for the same page.
                pageNoNum++;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("typeId", typeId);
        parameters.put("pageNoNum", pageNoNum);
        parameters.put("pageSizeNum", 10);
        OkBase ok = OkBaseUtil.getOkBase("get", Constant.URL.Api.vodShowMore, parameters);
        finalOkGo.request(ok, new Callback<MoreMediaBean>() {
            @Override
            public void onSuccess(MoreMediaBean moreMediaBean) {
                // The list is cleared before the response code is checked, so a page-1 response
                // whose code is not 1 leaves the list empty.
                if (pageNoNum == 1) {
                    list.clear();
                }
                if (moreMediaBean.getCode() == 1) {
                    list.addAll(moreMediaBean.getList());
                    dataAdapter.setNewData(list);
                    // The end of the data is detected by comparing the number of items collected
                    // with the server's total. With a total of 23, pages of 10, 10 and 3 reach 23
                    // on the third load and trigger loadMoreEnd; after the first page, 10 is not
                    // 23, so loadMoreComplete runs.
                    if (list.size() == moreMediaBean.getPage().getTotal()) {
                        dataAdapter.loadMoreEnd();
                    } else {
                        dataAdapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, moreMediaBean.getMsg());
                    dataAdapter.notifyDataSetChanged();
                }
                // The refresh spinner is stopped whichever response code comes back.
                binding.srlMedia.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // A failure on page 1 only stops the spinner. A failure on a later page undoes the
                // increment and marks the load-more footer as failed.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    dataAdapter.loadMoreFail();
                }
                binding.srlMedia.setRefreshing(false);
            }
        }, true);
    }
}
