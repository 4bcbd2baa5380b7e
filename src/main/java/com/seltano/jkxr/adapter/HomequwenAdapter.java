/*
 * Rolling banner of NewBean articles, with each page holding the small image and the title. It
 * follows the same pattern as HomeTopAdapter, and taps go to an optional listener that receives
 * the NewBean.
 */
package com.seltano.jkxr.adapter;

import android.content.Context;
import android.view.View;

import com.jude.rollviewpager.RollPagerView;
import com.seltano.jkxr.bean.NewBean;

import java.util.List;

/**
 * 汇聚（公众号）页轮播图适配器：每页是文章的图片和标题，点击回调该篇文章
 */
public class HomequwenAdapter extends BannerAdapter<NewBean> {

    private ItemClickListener listener;

    public HomequwenAdapter(RollPagerView viewPager, Context context, List<NewBean> list) {
        super(viewPager, context, list);
    }

    @Override
    protected View page(NewBean item) {
        return BannerPage.imageWithTitle(mContext, item.getSmallImage(), item.getTitle());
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
