/*
 * Rolling banner whose items are plain strings, each used directly as the image source of its
 * page. A tap returns that same string to the listener set by setOnItemClickListerner.
 */
package com.seltano.jkxr.adapter;

import android.content.Context;
import android.view.View;

import com.jude.rollviewpager.RollPagerView;

import java.util.List;

/**
 * 电视页顶部轮播图适配器：每页一张图片（图片地址），点击回调该地址
 */
public class HomeTvAdapter extends BannerAdapter<String> {

    private ItemClickListener listener;

    public HomeTvAdapter(RollPagerView viewPager, Context context, List<String> list) {
        super(viewPager, context, list);
    }

    @Override
    protected View page(String item) {
        // The string goes straight to BannerPage.image with no wrapper bean, so the list holds
        // image addresses only.
        return BannerPage.image(mContext, item);
    }

    @Override
    protected void onClick(String item) {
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
        void onClick(String item);
    }
}
