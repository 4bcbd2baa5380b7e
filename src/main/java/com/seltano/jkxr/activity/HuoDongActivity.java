/*
 * Shows volunteer activities in two tabs: onCreate sets the title bar, builds the title and
 * fragment lists in matching order, and connects them to the pager and TabLayout through
 * TabFragmentAdapter.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.seltano.jkxr.R;
import com.seltano.jkxr.adapter.TabFragmentAdapter;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.databinding.ActivityHuoDongBinding;
import com.seltano.jkxr.fragment.home.ActivityFragment;
import com.seltano.jkxr.util.TabLayoutUtil;

import java.util.ArrayList;
import java.util.List;

public class HuoDongActivity extends BaseActivity {

    ActivityHuoDongBinding binding;
    private List<Fragment> fragments;
    private List<String> homes;
    TabFragmentAdapter tabFragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_huo_dong);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.llTitle.tvTitle.setText("志愿活动");
        fragments = new ArrayList<>();
        homes = new ArrayList<>();
        homes.add("最新活动");
        homes.add("往期活动");
        // Both pages are ActivityFragment instances that differ only in the boolean given to
        // newInstance: false goes with the first title and true with the second.
        fragments.add(ActivityFragment.newInstance(false));
        fragments.add(ActivityFragment.newInstance(true));

        // The limit equals the tab count (2), so neither page is destroyed while the other is
        // shown.
        binding.vpNews.setOffscreenPageLimit(homes.size());
        tabFragmentAdapter = new TabFragmentAdapter(fragments, homes, getSupportFragmentManager(), mContext);
        binding.vpNews.setAdapter(tabFragmentAdapter);
        binding.tabNews.setupWithViewPager(binding.vpNews);
        // Unselected tabs use tab_black and the selected tab uses theme_color.
        binding.tabNews.setTabTextColors(getResources().getColor(R.color.tab_black), getResources().getColor(R.color.theme_color));
        TabLayoutUtil.tabBoldText(mContext, binding.tabNews, getResources().getColor(R.color.tab_black));
    }
}
