/*
 * Shows a paged list of articles for the tag passed in through newInstance, with pull-to-refresh
 * and load-more. onCreateView inflates the layout and wires the adapter, and lazyLoadData triggers
 * the first getData. The refresh and load-more listeners set pageNoNum before calling getData
 * again. getData requests one page of 10 for the current pageNoNum; its callback merges the
 * results into the shared list, tells the adapter whether more pages remain and stops the refresh
 * spinner. pageNoNum is the only paging state and is rolled back when a later page fails.
 */
package com.seltano.jkxr.fragment.shopping;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewData;
import com.seltano.jkxr.databinding.FragmentFoodBinding;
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

public class FoodFragment extends BaseFragment {
    FragmentFoodBinding binding;
    BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    /**
     * Backing list handed to the adapter; it accumulates every loaded page and is cleared when
     * page 1 comes back.
     */
    List<NewBean> list = new ArrayList<>();
    /**
     * Page number starting at 1 and sent as pageNoNum; refresh resets it to 1, and load-more
     * increments it before the request.
     */
    private int pageNoNum = 1;

    /**
     * Stores the tag in the arguments so getData can read it back and send it as nodeId.
     */
    public static FoodFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        FoodFragment fragment = new FoodFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_food, container, false);
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_shopping_food, list) {
            @Override
            protected void convert(BaseViewHolder helper, NewBean item) {
                helper.setText(R.id.tv_title, item.getTitle());
                ImageView view = helper.getView(R.id.iv_shop);
                if (!TextUtils.isEmpty(item.getSmallImage())) {
                    GlideUtil.intoDefault(mContext, item.getSmallImage(), view);
                }
                helper.setOnClickListener(R.id.ll_food, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserUtil.startNew(mContext, item);
                    }
                });
            }
        };
        binding.rvShopping.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvShopping.setAdapter(adapter);
        // The spinner is shown at once because the first load starts from lazyLoadData, not from a
        // swipe; each callback path turns it off.
        binding.srlFood.setRefreshing(true);
        binding.srlFood.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlFood.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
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

    @Override
    protected void lazyLoadData() {
        getData();
    }

    private void getData() {
        // getArguments is non-null here only for instances created through newInstance.
        String tag = getArguments().getString("tag");
        HashMap<String, Object> map = new HashMap<>();
        map.put("nodeId", tag);
        map.put("pageNoNum", pageNoNum);
        map.put("pageSizeNum", 10);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, map);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData data) {
                // The list is cleared before the code check, so a refresh whose response code is
                // not 1 leaves the list empty.
                if (pageNoNum == 1) {
                    list.clear();
                }
                if (data.getCode() == 1) {
                    list.addAll(data.getList());
                    adapter.setNewData(list);
                    // The loaded count must equal the server total exactly. With a total of 23 and
                    // pages of 10, page 3 brings the list to 23 and load-more ends; after page 2
                    // (20 items) it stays enabled.
                    if (list.size() == data.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }

                } else {
                    FToast.show(mContext, data.getMsg());
                    adapter.notifyDataSetChanged();
                    // Steps the page back so the next load-more retries the same page: if page 3
                    // fails, pageNoNum returns to 2, and the next request increments it to 3
                    // again.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                    }
                    adapter.loadMoreFail();
                }
                binding.srlFood.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // Same rollback on network failure; page 1 is left alone because refresh always
                // resets it to 1.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlFood.setRefreshing(false);
            }
        },false);
    }

}
