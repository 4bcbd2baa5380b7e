/*
 * Shows a column page with a header that holds a banner image and a list of articles, above a list
 * of child columns. Tapping a child column opens ImgColumnActivity. getData requests INDEX_NODE
 * for the parent id from the "code" argument. On success it clears both lists, loads the node's
 * image into the header, replaces the article list and adds the header the first time there are
 * articles, then refills the child list. The refresh spinner is turned off on success, on a server
 * error code and on failure.
 */
package com.seltano.jkxr.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.ImgColumnActivity;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.ColumnBean;
import com.seltano.jkxr.bean.HistoryBean;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.databinding.FragmentLearningHistoryBinding;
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

public class LearningHistoryFragment extends BaseFragment {
    FragmentLearningHistoryBinding binding;
    private BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder> adapter;
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapterTop;
    private List<ColumnBean.ColumnData> listNews = new ArrayList<>();
    private List<NewBean> listNewsTop = new ArrayList<>();
    private View layout_top_new;
    private RecyclerView rvTopNew;
    /**
     * Stays true until the header has been added to the main adapter, so later refreshes do not
     * add it a second time.
     */
    private boolean isBanner = true;
    private ColumnBean.ColumnData columnData;
    private ImageView iv_history;

    /**
     * The id is stored under "code" and read back in getData, so the fragment needs that argument.
     */
    public static LearningHistoryFragment newInstance(String code) {
        LearningHistoryFragment fragment = new LearningHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learning_history, container, false);

        // Reset on every new view because initAdapter creates a fresh adapter that has no header
        // yet.
        isBanner = true;
        // Must run before getData: the callback uses adapter, adapterTop, iv_history and
        // layout_top_new, which are all set up there.
        initAdapter();
        getData();
        return binding.getRoot();
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("parentColumnId", getArguments().getString("code"));

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.INDEX_NODE, map);
        finalOkGo.request(okBase, new Callback<HistoryBean>() {
            @Override
            public void onSuccess(HistoryBean responseDataList) {
                if (responseDataList.getCode() == 1) {
                    // Both lists are cleared on every successful response, so each refresh
                    // replaces the content and nothing is paged.
                    listNews.clear();
                    listNewsTop.clear();
                    adapterTop.notifyDataSetChanged();
                    columnData = responseDataList.getData().getNodeDto();
                    if (columnData!=null){
                        // The banner image is only loaded when the response has a node.
                        GlideUtil.intoDefault(mContext,columnData.getUrl(),iv_history);
                    }
                    // The field now points at the response's list; setNewData below gives that
                    // same instance to adapterTop.
                    listNewsTop = responseDataList.getData().getInfoDtoList();

                    if (listNewsTop != null && listNewsTop.size() > 0) {
                        if (isBanner) {
                            adapter.addHeaderView(layout_top_new);
                            isBanner = false;
                        }
                        adapterTop.setNewData(listNewsTop);
                    }

                    // ArrayList.addAll throws on a null argument, so the response must carry a
                    // non-null node list.
                    listNews.addAll(responseDataList.getData().getNodeDtoList());
                    adapter.setNewData(listNews);
                } else {
                    FToast.show(mContext, responseDataList.getMsg());
                }
                binding.srlNews.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                binding.srlNews.setRefreshing(false);
            }
        }, false);
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<ColumnBean.ColumnData, BaseViewHolder>(R.layout.item_index_zt, listNews) {
            @Override
            protected void convert(BaseViewHolder helper, final ColumnBean.ColumnData item) {
                helper.setText(R.id.tv_hd_title, item.getName());
                LinearLayout ll_source = helper.getView(R.id.ll_source);
                ll_source.setVisibility(View.GONE);
                ImageView iv_hd = helper.getView(R.id.iv_hd);
                if (!TextUtils.isEmpty(item.getUrl())) {
                    GlideUtil.intoDefault(mContext, item.getUrl(), iv_hd);
                }

                helper.setOnClickListener(R.id.ll_hd, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("parentTitle", item.getParent().getName());
                        bundle.putString("titleContent", item.getName());
                        bundle.putString("infoId", item.getId() + "");
                        bundle.putString("img", item.getUrl());
                        startActivitys(mContext, ImgColumnActivity.class, bundle);
                    }
                });
            }
        };
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        binding.rvNews.setLayoutManager(layoutManager1);
        binding.rvNews.setAdapter(adapter);

        binding.srlNews.setRefreshing(true);
        binding.srlNews.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlNews.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        // Inflated with no parent so it stays detached until addHeaderView attaches it to the main
        // list.
        layout_top_new = LayoutInflater.from(mContext).inflate(R.layout.layout_top_new, null);
        rvTopNew = layout_top_new.findViewById(R.id.rv_top_new);
        iv_history = layout_top_new.findViewById(R.id.iv_history);
        // The top adapter is built over the current listNewsTop and stored back in the field
        // before the first request can finish.
        adapterTop = UserUtil.baseNewAdapter(adapterTop, listNewsTop);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvTopNew.setLayoutManager(layoutManager);
        rvTopNew.setAdapter(adapterTop);
    }

    /**
     * Left empty; loading starts in onCreateView instead.
     */
    @Override
    protected void lazyLoadData() {

    }
}
