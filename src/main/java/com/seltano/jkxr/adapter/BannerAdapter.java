/*
 * Base class for looping banner adapters. It keeps its own copy of the items, asks the subclass
 * for each page's view, and passes taps on a page to the subclass with that page's item. The list
 * is copied in the constructor and in update, so later changes to the caller's list show only
 * after update is called.
 */
package com.seltano.jkxr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图（RollPagerView）各适配器的共同部分：保存数据的副本，每页由子类生成，点击交给子类回调
 */
abstract class BannerAdapter<T> extends LoopPagerAdapter {

    protected final Context mContext;
    private List<T> list;

    BannerAdapter(RollPagerView viewPager, Context context, List<T> list) {
        super(viewPager);
        this.mContext = context;
        this.list = new ArrayList<>(list);
    }

    /** 某一项的页面 */
    protected abstract View page(T item);

    /** 点击了某一项的页面 */
    protected abstract void onClick(T item);

    @Override
    public View getView(ViewGroup container, int position) {
        final T item = list.get(position);
        // A fresh view and listener are made on each call; the item is captured, so a tap reports
        // the item that page shows.
        View view = page(item);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BannerAdapter.this.onClick(item);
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
    public void update(List<T> list) {
        // Copying first means callers can change their own list and pass that same list back in;
        // notifyDataSetChanged then rebuilds the pages.
        this.list = new ArrayList<>(list);
        notifyDataSetChanged();
    }
}
