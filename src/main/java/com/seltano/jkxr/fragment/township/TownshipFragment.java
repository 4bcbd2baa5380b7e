/*
 * Hosts three child fragments as pages of a ViewPager, linked to a tab strip whose titles come
 * from the static homes list. Both the page list and the title list are cleared and refilled each
 * time the view is created, and their entries are paired by index. lazyLoadData does nothing here,
 * because the pages load their own data.
 */
package com.seltano.jkxr.fragment.township;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.seltano.jkxr.R;
import com.seltano.jkxr.adapter.TabFragmentAdapter;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.databinding.FragmentTownshipBinding;
import com.seltano.jkxr.util.TabLayoutUtil;

import java.util.ArrayList;
import java.util.List;

public class TownshipFragment extends BaseFragment {
    /**
     * Static, so every instance of this class shares the same list; it is cleared and refilled in
     * initAdapter.
     */
    public static final List<String> homes = new ArrayList<>();

    private FragmentTownshipBinding binding;
    TabFragmentAdapter tabFragmentAdapter;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_township, container, false);
        initAdapter();
        return binding.getRoot();
    }

    @Override
    protected void lazyLoadData() {

    }

    private void initAdapter() {
        // onCreateView can run again on the same instance, and without these clears each run would
        // add three more pages and titles.
        fragments.clear();
        homes.clear();
        fragments.add(new CountryFragment());
        fragments.add(new DepartmentFragment());
        fragments.add(new BusinessFragment());
        // The titles match the fragments by index, so their order has to stay the same as the
        // order of the adds above.
        homes.add("乡镇");
        homes.add("机关");
        homes.add("企业");
        // With three pages, a limit of 3 keeps every page alive when the user swipes away from it.
        binding.vpTownship.setOffscreenPageLimit(fragments.size());
        // Uses the child fragment manager because the pages live inside this fragment.
        tabFragmentAdapter = new TabFragmentAdapter(fragments, homes, getChildFragmentManager(), getActivity());
        binding.vpTownship.setAdapter(tabFragmentAdapter);
        binding.tabTownship.setupWithViewPager(binding.vpTownship);
        // The first colour is used for unselected tabs and white for the selected tab.
        binding.tabTownship.setTabTextColors(getResources().getColor(R.color.tab_color_s), getResources().getColor(R.color.white));
        TabLayoutUtil.tabBoldText(mContext, binding.tabTownship, getResources().getColor(R.color.tab_color_s));
    }
}
