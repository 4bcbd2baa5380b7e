/*
 * Rolling banner of SpecialBean.SpecialData items, where each page shows the item's small image
 * and its title. A tap returns the SpecialData to an optional listener, so the caller can tell
 * which entry was chosen.
 */
package com.seltano.jkxr.adapter;

import android.content.Context;
import android.view.View;

import com.jude.rollviewpager.RollPagerView;
import com.seltano.jkxr.bean.SpecialBean;

import java.util.List;

/**
 * 首页专题轮播图适配器：每页是专题的图片和标题，点击回调该专题
 */
public class HomeZTAdapter extends BannerAdapter<SpecialBean.SpecialData> {

    /**
     * Set afterwards through setOnItemClickListerner; a null value silently drops clicks.
     */
    private ItemClickListener listener;

    public HomeZTAdapter(RollPagerView viewPager, Context context, List<SpecialBean.SpecialData> list) {
        super(viewPager, context, list);
    }

    @Override
    protected View page(SpecialBean.SpecialData item) {
        return BannerPage.imageWithTitle(mContext, item.getSmallImage(), item.getTitle());
    }

    @Override
    protected void onClick(SpecialBean.SpecialData item) {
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
        void onClick(SpecialBean.SpecialData item);
    }
}
