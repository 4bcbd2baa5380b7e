/*
 * Hosts a six-tab pager: onCreate inflates the bound layout, tints the status bar and wires the
 * back row to finish. It then calls initAdapter, which fills two parallel lists and hands them to
 * TabFragmentAdapter, and the TabLayout follows the pager through setupWithViewPager.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.seltano.jkxr.R;
import com.seltano.jkxr.adapter.TabFragmentAdapter;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.databinding.ActivityGovernmentBinding;
import com.seltano.jkxr.fragment.government.NoticeFragment;
import com.seltano.jkxr.fragment.government.OfficialPeopleFragment;
import com.seltano.jkxr.fragment.government.PolicyFragment;
import com.seltano.jkxr.fragment.government.SuggestionFragment;
import com.seltano.jkxr.fragment.government.WorkTelFragment;
import com.seltano.jkxr.fragment.service.ZQServiceFragment;
import com.seltano.jkxr.util.TabLayoutUtil;

import java.util.ArrayList;
import java.util.List;

public class GovernmentActivity extends BaseActivity {

    ActivityGovernmentBinding binding;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles, matched by index to the fragments; the list is public and static, so every
     * instance shares it and other classes can read it, and initAdapter clears it before
     * refilling.
     */
    public static final List<String> homes = new ArrayList<>();
    TabFragmentAdapter tabFragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_government);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));

        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initAdapter();
    }

    private void initAdapter() {
        // Both lists are cleared first so that a second call does not append duplicates. The add
        // order below pairs each fragment with the title at the same index, e.g. index 0 is
        // ZQServiceFragment with the first title.
        fragments.clear();
        homes.clear();
        fragments.add(new ZQServiceFragment());
        fragments.add(new OfficialPeopleFragment());
        fragments.add(new NoticeFragment());
        fragments.add(new SuggestionFragment());
        fragments.add(new WorkTelFragment());
        fragments.add(new PolicyFragment());
        homes.add("服务");
        homes.add("政情");
        homes.add("公告栏");
        homes.add("问政");
        homes.add("办事热线");
        homes.add("政策法规");

        // The limit equals the page count (6), so every fragment stays alive while the user swipes
        // between tabs.
        binding.vpGovernment.setOffscreenPageLimit(fragments.size());
        tabFragmentAdapter = new TabFragmentAdapter(fragments, homes, getSupportFragmentManager(), mContext);
        binding.vpGovernment.setAdapter(tabFragmentAdapter);
        binding.tabGovernment.setupWithViewPager(binding.vpGovernment);
        // The first colour is for unselected tabs and the second (white) is for the selected one.
        binding.tabGovernment.setTabTextColors(getResources().getColor(R.color.tab_color_s), getResources().getColor(R.color.white));
        TabLayoutUtil.tabBoldText(mContext, binding.tabGovernment, getResources().getColor(R.color.tab_color_s));
    }
}
