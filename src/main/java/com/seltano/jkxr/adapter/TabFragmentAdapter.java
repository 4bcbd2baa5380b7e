package com.seltano.jkxr.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 顶部标签 + ViewPager 的页面适配器：每页一个 Fragment，页标题给 TabLayout.setupWithViewPager 用
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    /**
     * @param fragments 各页的 Fragment
     * @param titles    各页的标题，与 fragments 一一对应
     * @param fm        Activity 里用 getSupportFragmentManager()，Fragment 里用 getChildFragmentManager()
     * @param context   上下文
     */
    public TabFragmentAdapter(List<Fragment> fragments, List<String> titles, FragmentManager fm, Context context) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
