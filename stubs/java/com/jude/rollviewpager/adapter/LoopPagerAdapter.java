/*
 * Stand-in for RollViewPager (com.jude.rollviewpager, not served by any registry): the endless
 * adapter of a RollPagerView. Subclasses give getRealCount() items and build each page in
 * getView(container, realPosition); the pager sees a huge count and wraps positions round, so it
 * can turn forward forever. notifyDataSetChanged() rebuilds the pages and goes back to the first one.
 */
package com.jude.rollviewpager.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.jude.rollviewpager.RollPagerView;

public abstract class LoopPagerAdapter extends PagerAdapter {

    private final RollPagerView mViewPager;

    public LoopPagerAdapter(RollPagerView viewPager) {
        this.mViewPager = viewPager;
    }

    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public int getCount() {
        return getRealCount() <= 1 ? getRealCount() : Integer.MAX_VALUE;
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
     * Puts the pager on the first real item in the middle of the huge range, so it can also be
     * swiped backwards. Called by RollPagerView when the adapter is set.
     */
    public void moveToMiddle() {
        int real = getRealCount();
        if (real > 1 && mViewPager.getViewPager().getAdapter() == this) {
            int half = Integer.MAX_VALUE / 2;
            mViewPager.getViewPager().setCurrentItem(half - half % real, false);
        }
    }
}
