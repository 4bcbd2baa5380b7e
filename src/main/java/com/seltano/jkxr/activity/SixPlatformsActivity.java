/*
 * Shows the child columns of one parent column as tabs. onCreate reads "name" for the title and
 * "infoId" as the parent id, then getColumn fetches the child columns. On success, initAdapter
 * builds one fragment and one tab title per column, in server order, and binds them to the
 * ViewPager and TabLayout.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.seltano.jkxr.R;
import com.seltano.jkxr.adapter.TabFragmentAdapter;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.ColumnBean;
import com.seltano.jkxr.databinding.ActivitySixPlatformsBinding;
import com.seltano.jkxr.fragment.home.HomeFragment;
import com.seltano.jkxr.fragment.news.OtherCountyFragment;
import com.seltano.jkxr.fragment.news.ShortVideoFragment;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.TabLayoutUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 六个窗口列表
 */
public class SixPlatformsActivity extends BaseActivity {
    private ActivitySixPlatformsBinding binding;
    private String name;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Static, so the tab titles are shared by all instances and cleared each time initAdapter
     * runs.
     */
    public static final List<String> homes = new ArrayList<>();
    TabFragmentAdapter tabFragmentAdapter;
    private String infoId;
    HomeFragment homeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_six_platforms);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        name = getIntent().getStringExtra("name");
        infoId = getIntent().getStringExtra("infoId");
        binding.llTitle.tvTitle.setText(name);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getColumn();
    }

    private void getColumn() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("parentColumnId", infoId);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, params);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean response) {
                // Only code 1 builds the tabs; otherwise the pager stays empty.
                if (response.getCode() == 1) {
                    initAdapter(response.getList());
                }
            }
        }, false);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter(List<ColumnBean.ColumnData> list) {
        // Both lists are cleared together so they stay index-aligned: entry i of fragments and of
        // homes both belong to column i.
        fragments.clear();
        homes.clear();
        homeFragment = new HomeFragment();
        for (ColumnBean.ColumnData columndata : list) {
            // The column number chooses the page: "jk_home_tj" uses the single homeFragment,
            // "shortVideo" a new ShortVideoFragment, and any other value an OtherCountyFragment
            // built with the column id and number.
            switch (columndata.getNumber()) {
                case "jk_home_tj"://首页
                    fragments.add(homeFragment);
                    break;
                case "shortVideo"://短视频
                    fragments.add(new ShortVideoFragment());
                    break;
                default:
                    fragments.add(OtherCountyFragment.newInstance(columndata.getId(), columndata.getNumber()));
                    break;
            }
            homes.add(columndata.getName());
        }
        // The limit equals the column count, so every page stays alive once created; with 5
        // columns the limit is 5.
        binding.vpNews.setOffscreenPageLimit(list.size());
        tabFragmentAdapter = new TabFragmentAdapter(fragments, new ArrayList<>(homes), getSupportFragmentManager(), mContext);
        binding.vpNews.setAdapter(tabFragmentAdapter);
        // This must follow setAdapter so the tabs are built from the pages just set.
        binding.tabNews.setupWithViewPager(binding.vpNews);
        binding.tabNews.setTabTextColors(getResources().getColor(R.color.tab_black), getResources().getColor(R.color.theme_color));
        // Bold styling is applied last, after the tabs exist.
        TabLayoutUtil.tabBoldText(mContext, binding.tabNews, getResources().getColor(R.color.tab_black));
    }
}
