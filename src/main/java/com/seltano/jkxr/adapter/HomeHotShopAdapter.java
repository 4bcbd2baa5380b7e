/*
 * Shows shop items in a rolling banner, one image per page taken from each item's small image. A
 * tap hands the whole NewBean to the listener set through setOnItemClickListerner.
 */
package com.seltano.jkxr.adapter;

import android.content.Context;
import android.view.View;

import com.jude.rollviewpager.RollPagerView;
import com.seltano.jkxr.bean.NewBean;

import java.util.List;

/**
 * 电商页轮播图适配器：每页一张商品推荐图，点击回调该条内容
 */
public class HomeHotShopAdapter extends BannerAdapter<NewBean> {

    /**
     * Null until setOnItemClickListerner is called; while it is null, taps do nothing.
     */
    private ItemClickListener listener;

    public HomeHotShopAdapter(RollPagerView viewPager, Context context, List<NewBean> list) {
        super(viewPager, context, list);
    }

    @Override
    protected View page(NewBean item) {
        // The page shows no title, unlike HomeTopAdapter, which uses the same NewBean type.
        return BannerPage.image(mContext, item.getSmallImage());
    }

    @Override
    protected void onClick(NewBean item) {
        if (listener != null) {
            listener.onClick(item);
        }
    }

    public void setOnItemClickListerner(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 点击某一页
     */
    public interface ItemClickListener {
        void onClick(NewBean item);
    }
}
