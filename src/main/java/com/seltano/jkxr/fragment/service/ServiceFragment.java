/*
 * Fetches service categories from the server and shows them as a vertical list, each category a
 * header over a four-column grid of entries, with a tab strip kept in step with the list.
 * onCreateView builds the outer adapter and starts the request, and a successful response replaces
 * the list field and runs initTab. initTab adds one tab per category, attaches the layout manager
 * that the scroll logic queries, and wires the tab, touch and scroll listeners. Those listeners
 * share isRecyclerScroll, lastPos, canScroll and scrollToPosition so that tab taps scroll the list
 * and user drags move the indicator without feeding back into each other.
 */
package com.seltano.jkxr.fragment.service;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.ConvenienceBean;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.databinding.FragmentServiceBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceFragment extends BaseFragment {

    private BaseQuickAdapter<ConvenienceBean.ListBean, BaseViewHolder> adapter;
    /**
     * Tab i and list row i refer to the same element, because initTab adds tabs in this list's
     * order.
     */
    private List<ConvenienceBean.ListBean> list = new ArrayList<>();
    /**
     * Reassigned each time a category row is bound, so it holds the grid adapter of the row bound
     * last.
     */
    private BaseQuickAdapter<NewBean, BaseViewHolder> typeAdapter;

    private LinearLayoutManager manager;
    /**
     * True after the user touches the list and false after a tab tap; scrolling moves the tab
     * indicator only while it is true.
     */
    private boolean isRecyclerScroll;
    /**
     * Target row of a tab jump that needs a second scroll step; read only when canScroll is set.
     */
    private int scrollToPosition;
    /**
     * First visible row seen by the previous onScrolled call, so the tab strip is updated only
     * when it changes.
     */
    private int lastPos;
    private boolean canScroll;

    FragmentServiceBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service, container, false);

        // Only the back button is hidden; the title bar stays visible with the title text.
        binding.llTitle.llBack.setVisibility(View.GONE);
        binding.llTitle.tvTitle.setText("服务");

        // The adapter must exist before the request, because the success callback reaches
        // adapter.setNewData through initTab.
        initAdapter();
        getConvenienceData();
        return binding.getRoot();
    }

    private void initTab() {
        // A null or empty response adds no tabs, but the rest of the setup still runs.
        if (list != null && list.size() > 0) {
            for (final ConvenienceBean.ListBean item : list) {
                binding.tablayout.addTab(binding.tablayout.newTab().setText(item.getName()));
            }
        }
        getScreenHeight();
        getStatusBarHeight(mContext);
        // Replaces the manager set in initAdapter, so the manager field and the attached manager
        // are the same object that moveToPosition and onScrolled query.
        manager = new LinearLayoutManager(mContext);
        binding.rvHomeType.setLayoutManager(manager);

        // Points the adapter at the response list, which the field now refers to, and redraws the
        // rows.
        adapter.setNewData(list);

        // 绑定事件
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                // Clears the drag flag so the scroll started by this tap does not step the
                // indicator back through the rows it passes.
                isRecyclerScroll = false;
                moveToPosition(manager, binding.rvHomeType, pos);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the selected tab again scrolls back to its row, for example after the
                // user has dragged away from it.
                isRecyclerScroll = false;
                moveToPosition(manager, binding.rvHomeType, tab.getPosition());

            }
        });
        // 设置滑动监听
        binding.rvHomeType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN marks a user drag. Returning false leaves the event to the
                // RecyclerView, so it still scrolls.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    isRecyclerScroll = true;
                }
                return false;
            }
        });
        // 设置滚动监听
        binding.rvHomeType.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second step of a jump below the visible range. The flag is cleared first so the
                // follow-up runs once.
                if (canScroll) {
                    canScroll = false;
                    moveToPosition(manager, recyclerView, scrollToPosition);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isRecyclerScroll) {
                    int firstVisibleItem = manager.findFirstVisibleItemPosition();
                    if (lastPos != firstVisibleItem) {
                        // setScrollPosition moves the indicator without selecting the tab, so
                        // onTabSelected does not fire and start its own scroll.
                        binding.tablayout.setScrollPosition(firstVisibleItem, 0, true);
                    }
                    lastPos = firstVisibleItem;
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<ConvenienceBean.ListBean, BaseViewHolder>(R.layout.item_service, list) {
            @Override
            protected void convert(BaseViewHolder holder, ConvenienceBean.ListBean item) {
                holder.setText(R.id.tv_type, item.getName());

                RecyclerView rv_query = holder.getView(R.id.rv_query);
                // Each category row gets its own grid adapter over that category's entries.
                typeAdapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_home_type, item.getInfoDtoList()) {
                    @Override
                    protected void convert(BaseViewHolder holder, NewBean item) {
                        holder.setText(R.id.tv_title, item.getTitle());
                        ImageView iv_icon = holder.getView(R.id.iv_icon);
                        // Only non-empty image URLs are handed to GlideUtil.
                        if (!TextUtils.isEmpty(item.getSmallImage())) {
                            GlideUtil.intoDefault(mContext, item.getSmallImage(), iv_icon);
                        }

                        holder.setVisible(R.id.tv_title, true);

                        holder.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The id and p0 are converted to strings, and the fragment's
                                // finalOkGo request helper is passed along.
                                UserUtil.startWeb(mContext,
                                        finalOkGo,
                                        item.getWebUrl(),
                                        item.getTitle(),
                                        item.getSmallImage(),
                                        item.getId() + "",
                                        item.getP0() + "",
                                        item.getSm4Type());
                            }
                        });
                    }
                };
                rv_query.setLayoutManager(new GridLayoutManager(mContext, 4));
                rv_query.setAdapter(typeAdapter);
            }
        };
        // Temporary manager; initTab swaps in the one kept in the manager field.
        binding.rvHomeType.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvHomeType.setAdapter(adapter);
    }

    /**
     * Left empty because the data is requested directly from onCreateView.
     */
    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getConvenienceData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("parentColumnId", 890);
        params.put("p0", 3);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.indexParentNodeInfo, params);
        finalOkGo.request(okBase, new Callback<ConvenienceBean>() {
            @Override
            public void onSuccess(ConvenienceBean response) {
                // Only code 1 updates the screen. Any other code, like onFailed, leaves the list
                // and tabs as they were.
                if (response.getCode() == 1) {
                    // Empties the list the adapter was built with, then repoints the field at the
                    // response list.
                    list.clear();
                    list = response.getList();
                    initTab();
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
            }
        }, false);
    }

    /**
     * Scrolls so that row n ends at the top of the list. With rows 2 to 5 visible, n = 1 is above,
     * and smoothScrollToPosition(1) brings it in at the top. n = 4 is visible: its child is index
     * 4 - 2 = 2, and that child's top is the exact distance for smoothScrollBy. n = 8 is below:
     * smoothScrollToPosition only brings it in at the bottom, so scrollToPosition = 8 and
     * canScroll schedule an aligning second call.
     */
    public void moveToPosition(LinearLayoutManager manager, RecyclerView recyclerView, int n) {
        // 获取第一个可见位置和最后一个可见位置
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            recyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            // Child views are indexed from the first visible row, not by adapter position.
            int top = recyclerView.getChildAt(n - firstItem).getTop();
            recyclerView.smoothScrollBy(0, top);
        } else {
            recyclerView.smoothScrollToPosition(n);
            scrollToPosition = n;
            canScroll = true;
        }
    }

    //获取屏幕高度
    private int getScreenHeight() {
        return this.getResources().getDisplayMetrics().heightPixels;
    }

    //获取状态栏高度
    public int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name; when getIdentifier finds
        // none it returns 0, and so does this method.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
