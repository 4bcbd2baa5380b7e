/*
 * Shows a paged, pull-to-refresh list of city-life posts, filtered by a classify value derived
 * from the "code" argument. For the codes "zhaoping" and "zhuanrang" a publish button appears.
 * Tapping it sends a logged-out user to login; otherwise it hands off to UserUtil.isRove, whose
 * callback opens the publish screen with the same classify. Each row shows a title and time, opens
 * the detail screen by id, and shows either a single image or a three-column grid depending on how
 * many images it has. getData and its callback handle refresh and load-more pages, and pageNoNum
 * is shared between the listeners and the callback.
 */
package com.seltano.jkxr.fragment.life;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.CityLIfeDetailActivity;
import com.seltano.jkxr.activity.LoginActivity;
import com.seltano.jkxr.activity.PushCityLIfeActivity;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.CityLIfeBean;
import com.seltano.jkxr.bean.ImgsBean;
import com.seltano.jkxr.databinding.FragmentCityLifeBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityLifeFragment extends BaseFragment {

    FragmentCityLifeBinding binding;
    /**
     * Backing list for the row adapter, refilled by getData: page 1 clears it and later pages
     * append to it.
     */
    private List<CityLIfeBean.CityLifeData> list = new ArrayList<>();
    /**
     * 1-based page; refresh sets it to 1, and load-more increments it before the request.
     */
    private int pageNoNum = 1;
    BaseQuickAdapter<CityLIfeBean.CityLifeData, BaseViewHolder> adapter;
    private String code;
    /**
     * Reassigned on every row bind, so it refers to the grid adapter of the row bound most
     * recently.
     */
    private BaseQuickAdapter<ImgsBean, BaseViewHolder> imgAdapter;
    private List<ImgsBean> listImg = new ArrayList<>();

    public static CityLifeFragment newInstance(String param1) {

        CityLifeFragment fragment = new CityLifeFragment();
        Bundle args = new Bundle();
        args.putString("code", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_city_life, container, false);
        code = getArguments().getString("code");
        // Only these two codes allow publishing. "zhaoping" maps to classify 1 and "zhuanrang" to
        // 2, both here and in getData.
        if (code.equals("zhaoping") || code.equals("zhuanrang")) {
            binding.tvPush.setVisibility(View.VISIBLE);
        } else {
            binding.tvPush.setVisibility(View.GONE);
        }

        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        binding.tvPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is read from a stored flag. Without it the user is sent to login and
                // nothing is published.
                if (SpUtil.getBoolean("is_login")) {
                    // The publish screen opens only when UserUtil.isRove runs this callback.
                    UserUtil.isRove(mContext, finalOkGo, () -> {
                        Bundle bundle = new Bundle();
                        if (code.equals("zhaoping")) {
                            bundle.putString("classify", "1");
                        } else if (code.equals("zhuanrang")) {
                            bundle.putString("classify", "2");
                        }
                        startActivitys(mContext, PushCityLIfeActivity.class, bundle);
                    });
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }

            }
        });
        adapter = new BaseQuickAdapter<CityLIfeBean.CityLifeData, BaseViewHolder>(R.layout.item_city_life, list) {
            @Override
            protected void convert(BaseViewHolder helper, CityLIfeBean.CityLifeData item) {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_time, item.getBeforeDate());
                // The listener is set on every bind so it captures the item for this position,
                // since row views are recycled.
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        startActivitys(mContext, CityLIfeDetailActivity.class, bundle);
                    }
                });
                ImageView ivImg = helper.getView(R.id.iv_img);
                RelativeLayout rlImg = helper.getView(R.id.rl_img);
                RecyclerView rvImg = helper.getView(R.id.rv_img);
                // With no images or a null list both image areas are hidden. Exactly one image
                // uses the large single view, and two or more use the grid.
                if (item.getImages() != null && item.getImages().size() != 0) {
                    if (item.getImages().size() == 1) {
                        // The URL is trimmed before it is loaded.
                        String imgs = item.getImages().get(0).getImage().trim();
                        GlideUtil.intoDefault(mContext,imgs,ivImg);
                        rlImg.setVisibility(View.VISIBLE);
                        rvImg.setVisibility(View.GONE);
                    } else {
                        rlImg.setVisibility(View.GONE);
                        rvImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    rlImg.setVisibility(View.GONE);
                    rvImg.setVisibility(View.GONE);
                }

                // A new grid adapter over the row's own image list is made on every bind, even
                // when the grid is hidden.
                imgAdapter = new BaseQuickAdapter<ImgsBean, BaseViewHolder>(R.layout.item_city_life_img,item.getImages()) {
                    @Override
                    protected void convert(BaseViewHolder helper, ImgsBean item) {
                        ImageView ivHuodong = helper.getView(R.id.iv_huodong);
                        String imgs = item.getImage().trim();
                        GlideUtil.intoDefault(mContext,imgs,ivHuodong);
                    }
                };
                // Three images per grid row, so five images fill one row of three and one of two.
                rvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
                rvImg.setAdapter(imgAdapter);
            }
        };
        LinearLayoutManager etShChildManager = new LinearLayoutManager(mContext);
        binding.rvCityLife.setLayoutManager(etShChildManager);
        binding.rvCityLife.setAdapter(adapter);

        // The spinner is shown at start, and every response path turns it off.
        binding.srlCityLife.setRefreshing(true);
        binding.srlCityLife.setColorSchemeColors(getResources().getColor(R.color.theme_color));

        binding.srlCityLife.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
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
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Codes other than the two publish codes send no classify.
        String code = getArguments().getString("code");

        if ("zhaoping".equals(code)) {
            paramsMap.put("classify", "1");
        } else if ("zhuanrang".equals(code)) {
            paramsMap.put("classify", "2");
        }

        paramsMap.put("pageNoNum", pageNoNum);
        paramsMap.put("pageSizeNum", 10);

        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.cityLifeList, paramsMap);
        finalOkGo.request(okBase, new Callback<CityLIfeBean>() {
            @Override
            public void onSuccess(CityLIfeBean response) {
                // Page 1 replaces the list. The clear happens before the code check, so a refresh
                // that returns an error code empties the list.
                if (pageNoNum == 1) {
                    list.clear();
                }
                if (response.getCode() == 1) {
                    list.addAll(response.getList());
                    adapter.setNewData(list);

                    // Load-more ends when the row count equals the server total. For example, with
                    // a total of 15, the size after page 2 is 15, so loadMoreEnd is called.
                    if (list.size() == response.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // Redraws the list, which page 1 may have just emptied, then shows the server
                    // message.
                    adapter.notifyDataSetChanged();
                    FToast.show(mContext, response.getMsg());
                }
                binding.srlCityLife.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorinfo) {
                super.onFailed(errorinfo);
                // A network failure on a later page rolls the page number back, so a retry
                // requests that page again. On page 1 only the spinner is cleared.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlCityLife.setRefreshing(false);
            }
        }, false);
    }
}
