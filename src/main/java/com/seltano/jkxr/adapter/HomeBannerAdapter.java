/*
 * Banner adapter for ad items. Each page is just the ad image, and a tap hands that ad item to the
 * registered listener.
 */
package com.seltano.jkxr.adapter;

import android.content.Context;
import android.view.View;

import com.jude.rollviewpager.RollPagerView;
import com.seltano.jkxr.bean.AdInfoBean;

import java.util.List;

/**
 * 广告轮播图适配器：每页一张广告图，点击回调该条广告
 */
public class HomeBannerAdapter extends BannerAdapter<AdInfoBean.ListBean> {

    private ItemClickListener listener;

    public HomeBannerAdapter(RollPagerView viewPager, Context context, List<AdInfoBean.ListBean> list) {
        super(viewPager, context, list);
    }

    @Override
    protected View page(AdInfoBean.ListBean item) {
        return BannerPage.image(mContext, item.getImage());
    }

    @Override
    protected void onClick(AdInfoBean.ListBean item) {
        // With no listener set, taps do nothing.
        if (listener != null) {
            listener.onClick(item);
        }
    }

    /**
     * Each call replaces the previous listener; passing null turns tap handling off.
     */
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
