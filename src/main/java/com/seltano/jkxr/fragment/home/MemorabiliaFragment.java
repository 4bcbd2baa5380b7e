/*
 * Shows a paged, pull-to-refresh list of articles for one column, topped by an image header that
 * opens the villages-and-towns screen. The creation arguments supply the column code, the header
 * image and the id passed on to that screen. initAdapter wires the list, the refresh and load-more
 * listeners and the header. getData then requests one page of ten, and its callback replaces or
 * appends rows, adds the header once and sets the load-more state. pageNoNum is shared by the
 * listeners and the callback, and the callback rolls it back when a later page fails.
 */
package com.seltano.jkxr.fragment.home;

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
import com.seltano.jkxr.activity.VillagesAndTownsActivity;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewData;
import com.seltano.jkxr.databinding.FragmentClumnImgBinding;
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

public class MemorabiliaFragment extends BaseFragment {

    FragmentClumnImgBinding binding;
    private List<NewBean> listNews = new ArrayList<>();
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    /**
     * 1-based page index; refresh resets it to 1, and load-more raises it before each request.
     */
    private int pageNoNum = 1;
    /**
     * Stays true until the header is added after the first successful page, so the header is added
     * only once per created view.
     */
    private boolean isBanner = true;
    private String metaDescription;
    private View layout_top_new;
    private ImageView iv_small;

    /**
     * param1 is stored as "code" (the column node id), param2 as "img" (the header image) and
     * param3 as "metaDescription". No "number" argument is stored here, so getData sends nodeId
     * for fragments built this way.
     */
    public static MemorabiliaFragment newInstance(String param1, String param2,String param3) {

        MemorabiliaFragment fragment = new MemorabiliaFragment();
        Bundle args = new Bundle();
        args.putString("code", param1);
        args.putString("img", param2);
        args.putString("metaDescription", param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_clumn_img, container, false);
        // Reset for each new view, so the header is attached again to the adapter built for that
        // view.
        isBanner = true;
        metaDescription = getArguments().getString("metaDescription");

        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        LinearLayoutManager etShChildManager = new LinearLayoutManager(mContext);
        binding.rvNews.setLayoutManager(etShChildManager);
        binding.rvNews.setAdapter(adapter);
        // The spinner shows from the start and is cleared by the first response or failure.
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
        // Inflated without a parent; it only appears once onSuccess adds it to the adapter as a
        // header.
        layout_top_new = LayoutInflater.from(mContext).inflate(R.layout.layout_small_img, null);
        iv_small = layout_top_new.findViewById(R.id.iv_small);
        GlideUtil.intoDefault(mContext, getArguments().getString("img"),iv_small);
        iv_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("parentColumnId", metaDescription);
                bundle.putString("country", "country");
                // The target screen receives metaDescription as its parent column id.
                startActivitys(mContext, VillagesAndTownsActivity.class, bundle);
            }
        });
    }

    @Override
    protected void lazyLoadData() {
        getData();
    }

    private void getData() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // A non-empty "number" argument takes precedence over the "code" node id.
        String number = getArguments().getString("number");
        if (TextUtils.isEmpty(number)) {
            paramsMap.put("nodeId", getArguments().getString("code"));
        } else {
            paramsMap.put("number", (number));
        }
        paramsMap.put("pageNoNum", pageNoNum);
        paramsMap.put("pageSizeNum", 10);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, paramsMap);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData response) {
                // Page 1 replaces the list. The clear happens before the result code is checked,
                // so a refresh that returns an error code leaves the list empty.
                if (pageNoNum == 1) {
                    listNews.clear();
                }
                if (response.getCode() == 1) {
                    if (isBanner) {
                        adapter.addHeaderView(layout_top_new);
                        isBanner = false;
                    }
                    listNews.addAll(response.getList());
                    adapter.setNewData(listNews);
                    // Load-more ends once the row count reaches the server total. For example,
                    // with a total of 23 and pages of 10, the counts run 10, 20, then 23, which
                    // equals 23, so loadMoreEnd is called.
                    if (listNews.size() == response.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, response.getMsg());
                    adapter.notifyDataSetChanged();
                    // Undoes the increment from onLoadMoreRequested, so a retry asks for the same
                    // page again.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                binding.srlNews.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorinfo) {
                super.onFailed(errorinfo);
                // On a network failure the list is untouched; only a later page's number is rolled
                // back.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlNews.setRefreshing(false);
            }
        }, false);
    }


}
