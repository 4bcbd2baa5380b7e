/*
 * Restyles the text of every tab so that only the selected one is bold and coloured. tabBoldText
 * applies the style once and then re-applies it through a tab listener. updateTabs finds each
 * tab's first TextView by a depth-first search of its view.
 */
package com.seltano.jkxr.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout 样式：选中的标签文字加粗（颜色取 TabLayout 的选中文字颜色），其余标签常规字体、用传入的颜色
 */
public class TabLayoutUtil {

    /**
     * 在标签创建之后调用（setupWithViewPager / setTabTextColors 之后）
     *
     * @param color 未选中标签的文字颜色
     */
    public static void tabBoldText(Context context, final TabLayout tabLayout, final int color) {
        // Applied immediately because the listener only fires on later changes.
        updateTabs(tabLayout, color);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selection and unselection both restyle all tabs, so the order of the two
                // callbacks does not matter.
                updateTabs(tabLayout, color);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabs(tabLayout, color);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private static void updateTabs(TabLayout tabLayout, int color) {
        int selectedColor = color;
        if (tabLayout.getTabTextColors() != null) {
            // Takes the selected-state colour from the tab text colour list, falling back to color
            // when the list has none.
            selectedColor = tabLayout.getTabTextColors().getColorForState(
                    new int[]{android.R.attr.state_selected}, color);
        }
        // This is -1 when nothing is selected, so every tab stays normal.
        int selected = tabLayout.getSelectedTabPosition();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }
            // Tabs without a TextView, such as some custom views, are skipped.
            TextView textView = findTextView(tab.view);
            if (textView == null) {
                continue;
            }
            boolean isSelected = i == selected;
            textView.setTypeface(Typeface.defaultFromStyle(isSelected ? Typeface.BOLD : Typeface.NORMAL));
            textView.setTextColor(isSelected ? selectedColor : color);
        }
    }

    private static TextView findTextView(View view) {
        // Returns the first TextView found depth-first, or null.
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView textView = findTextView(group.getChildAt(i));
                if (textView != null) {
                    return textView;
                }
            }
        }
        return null;
    }
}
