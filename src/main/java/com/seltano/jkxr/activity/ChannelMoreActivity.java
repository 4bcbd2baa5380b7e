/*
 * Shows a paged, pull-to-refresh list of channels of one type, whose name and typeId come in the
 * starting intent. getData fetches pages of ten for the current pageNoNum. Refresh resets
 * pageNoNum to 1, and load-more increments it. Tapping a channel opens TimeShiftActivity when
 * typeId is "1" and RadioPlayActivity otherwise, passing the channel's URL, name, icon, type and
 * id.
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
import com.seltano.jkxr.bean.ChannelMoreBean;
import com.seltano.jkxr.databinding.ActivityChannelMoreBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class ChannelMoreActivity extends BaseActivity {

    ActivityChannelMoreBinding binding;
    /**
     * Accumulates all pages loaded so far; the adapter displays it.
     */
    ArrayList<ChannelMoreBean.ListBean>list = new ArrayList<>();
    BaseQuickAdapter<ChannelMoreBean.ListBean, BaseViewHolder> dataAdapter;
    private String name;
    private String typeId;
    /**
     * Page number for the next request, 1-based; refresh and load-more both change it before
     * calling getData.
     */
    private int pageNoNum=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_channel_more);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        name = getIntent().getStringExtra("name");
        typeId  = getIntent().getStringExtra("typeId");
        binding.llTitle.tvTitle.setText(name);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initAdapter();
        getData();

    }


    private void initAdapter() {
        dataAdapter = new BaseQuickAdapter<ChannelMoreBean.ListBean, BaseViewHolder>(R.layout.item_tv,list) {

            @Override
            protected void convert(BaseViewHolder helper, final ChannelMoreBean.ListBean item) {
                helper.setText(R.id.tv_title,item.getChannelName());
                ImageView iv_media = helper.getView(R.id.iv_media);
                // The icon is loaded only when the URL is non-empty; otherwise the view is left as
                // it was.
                if (!TextUtils.isEmpty(item.getChannelIcon()))
                    GlideUtil.intoDefault(mContext,item.getChannelIcon(),iv_media);

                helper.setOnClickListener(R.id.ll_tv_live, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url",item.getChannelLiveUrl());
                        bundle.putString("title",item.getChannelName());
                        bundle.putString("imgUrl",item.getChannelIcon());
                        bundle.putString("type",typeId);
                        bundle.putInt("id",item.getChannelId());
                        // The type string from the starting intent decides which player opens.
                        if("1".equals(typeId)){
                            startActivitys(mContext,TimeShiftActivity.class,bundle);
                        }else {
                            startActivitys(mContext,RadioPlayActivity.class,bundle);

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
                // Resetting to 1 makes onSuccess clear the list before adding the fresh first
                // page.
                pageNoNum=1;
                getData();
            }
        });

        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request. A failed request steps it back, so the next
                // load-more asks for the same page again.
                pageNoNum++;
                getData();
            }
        });
    }

    /**
     * Requests one page of ten items for typeId, using pageNoNum as it stands at call time.
     */
    private void getData() {
        HashMap<String, Object>params = new HashMap<>();
        params.put("typeId",typeId);
        params.put("pageNoNum",pageNoNum);
        params.put("pageSizeNum",10);
        OkBase okBase = OkBaseUtil.getOkBase("get",Constant.URL.Api.channelMore,params);
        finalOkGo.request(okBase, new Callback<ChannelMoreBean>() {
            @Override
            public void onSuccess(ChannelMoreBean bean) {
                // The list is cleared on page 1 before the code is checked, so an error response
                // on refresh leaves the list empty.
                if (pageNoNum==1){
                    list.clear();
                }
                if (bean.getCode()==1){
                    list.addAll(bean.getList());
                    dataAdapter.setNewData(list);
                    // Loading stops when the accumulated count equals the server total. For
                    // example, with a total of 23, pages add 10, 10 and 3, and after the third
                    // page the size is 23, so loadMoreEnd is called.
                    if (list.size()==bean.getPage().getTotal()){
                        dataAdapter.loadMoreEnd();
                    }else {
                        dataAdapter.loadMoreComplete();
                    }

                }else {
                    if (pageNoNum>1){
                        pageNoNum--;
                        dataAdapter.loadMoreFail();
                    }
                    FToast.show(mContext,bean.getMsg());
                }
                // The spinner is stopped on both success and failure, so a refresh never hangs.
                binding.srlMedia.setRefreshing(false);
            }
            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                if (pageNoNum>1){
                    pageNoNum--;
                    dataAdapter.loadMoreFail();
                }
                binding.srlMedia.setRefreshing(false);
            }
        },true);
    }
}
