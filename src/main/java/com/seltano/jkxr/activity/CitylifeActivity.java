/*
 * Hosts three swipeable tabs under a fixed title: one OtherCountyFragment built with "401" and two
 * CityLifeFragment pages built with "zhaoping" and "zhuanrang". The fragment list and the static
 * homes title list are filled in step, so index i of one titles index i of the other, and both go
 * into TabFragmentAdapter for the ViewPager that the TabLayout follows.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.seltano.jkxr.R;
import com.seltano.jkxr.adapter.TabFragmentAdapter;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.databinding.ActivityCitylifeBinding;
import com.seltano.jkxr.fragment.life.CityLifeFragment;
import com.seltano.jkxr.fragment.news.OtherCountyFragment;
import com.seltano.jkxr.util.TabLayoutUtil;

import java.util.ArrayList;
import java.util.List;

/*
 *同城信息
 */
public class CitylifeActivity extends BaseActivity {
    ActivityCitylifeBinding binding;
    TabFragmentAdapter tabFragmentAdapter;
    private List<Fragment> fragments=new ArrayList<>();
    /**
     * Static, so it outlives this activity; initAdapter clears it before refilling so a second
     * launch does not end up with six titles.
     */
    public static final List<String> homes=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStatusBar(true,getResources().getColor(R.color.theme_status));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_citylife);
        binding.llTitle.tvTitle.setText("同城生活");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initAdapter();
    }

    private void initAdapter() {
        fragments.clear();
        homes.clear();
        fragments.add(OtherCountyFragment.newInstance("401",""));
        fragments.add(CityLifeFragment.newInstance("zhaoping"));
        fragments.add(CityLifeFragment.newInstance("zhuanrang"));
        homes.add("信息公告");
        homes.add("求职招聘");
        homes.add("生意转让");
        // A limit of 3 is at least the page count minus one, so all three fragments stay alive
        // while switching tabs instead of being rebuilt.
        binding.vpCityLife.setOffscreenPageLimit(3);
        tabFragmentAdapter = new TabFragmentAdapter(fragments,homes
                ,getSupportFragmentManager(), mContext);
        binding.vpCityLife.setAdapter(tabFragmentAdapter);
        binding.tabCitylife.setupWithViewPager(binding.vpCityLife);
        // The first colour is for unselected tabs, the second for the selected one.
        binding.tabCitylife.setTabTextColors(getResources().getColor(R.color.black_font),
                getResources().getColor(R.color.theme_color));
        TabLayoutUtil.tabBoldText(mContext,binding.tabCitylife, getResources().getColor(R.color.black_font));
    }


}
