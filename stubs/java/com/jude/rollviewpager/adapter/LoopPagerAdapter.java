/*
 * Stand-in for RollViewPager (com.jude.rollviewpager, not served by any registry): the endless
 * adapter of a RollPagerView. Subclasses give getRealCount() items and build each page in
 * getView(container, realPosition); the pager sees LOOPS rounds of them and wraps positions round, so it
 * can turn forward (and back) for a long time, while every page's offset stays within a View's int
 * coordinates. notifyDataSetChanged() rebuilds the pages and goes back to the first one.
 */
package com.jude.rollviewpager.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.jude.rollviewpager.RollPagerView;

public abstract class LoopPagerAdapter extends PagerAdapter {

    /** rounds of the real items the pager sees: page offsets (position x width) must fit in an int */
    private static final int LOOPS = 200;

    private final RollPagerView mViewPager;

    public LoopPagerAdapter(RollPagerView viewPager) {
        this.mViewPager = viewPager;
    }

    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public int getCount() {
        return getRealCount() <= 1 ? getRealCount() : getRealCount() * LOOPS;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // 数据变了就全部重建
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        moveToMiddle();
    }

    /**
     * Puts the pager on the first real item of the middle round, so it can also be swiped backwards.
     * Called by RollPagerView when the adapter is set.
     */
    public void moveToMiddle() {
        int real = getRealCount();
        if (real > 1 && mViewPager.getViewPager().getAdapter() == this) {
            mViewPager.getViewPager().setCurrentItem(real * (LOOPS / 2), false);
        }
    }
}
