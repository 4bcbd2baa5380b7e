package com.seltano.jkxr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.seltano.jkxr.bean.AdInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告轮播图适配器：每页一张广告图，点击回调该条广告
 */
public class HomeBannerAdapter extends LoopPagerAdapter {

    private final Context mContext;
    private List<AdInfoBean.ListBean> list;
    private ItemClickListener listener;

    public HomeBannerAdapter(RollPagerView viewPager, Context context, List<AdInfoBean.ListBean> list) {
        super(viewPager);
        this.mContext = context;
        this.list = new ArrayList<>(list);
    }

    @Override
    public View getView(ViewGroup container, int position) {
        final AdInfoBean.ListBean item = list.get(position);
        View view = BannerPage.image(mContext, item.getImage());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(item);
                }
            }
        });
        return view;
    }

    @Override
    public int getRealCount() {
        return list.size();
    }

    /**
     * 换成新的数据并重建各页（调用方可以传入构造时的同一个 List）
     */
    public void update(List<AdInfoBean.ListBean> list) {
        this.list = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListerner(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 点击某一页
     */
    public interface ItemClickListener {
        void onClick(AdInfoBean.ListBean item);
    }
}
