/*
 * Tabbed news screen. onCreate registers with EventBus and asks the server for the child columns
 * of parent column "210". On success, initAdapter builds one fragment per column and binds them to
 * a ViewPager and TabLayout. EventBus string events "VISIBLE" and "INVISIBLE" then show or hide
 * the tab strip and switch pager swiping on or off. The registration in onCreate is paired with
 * the unregister in onDestroy.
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
import com.seltano.jkxr.databinding.ActivityNewsBinding;
import com.seltano.jkxr.fragment.news.CountyFragment;
import com.seltano.jkxr.fragment.news.OtherCountyFragment;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewsActivity extends BaseActivity {
    /**
     * Static tab titles, shared by every instance. initAdapter clears and refills them, and the
     * adapter receives a copy, so later changes here do not alter tabs already built.
     */
    public static final List<String> homes = new ArrayList<>();
    ActivityNewsBinding binding;
    private List<Fragment> fragments = new ArrayList<>();
    TabFragmentAdapter tabFragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("新闻");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        EventBus.getDefault().register(this);
        getColumn();
    }

    private void initAdapter(List<ColumnBean.ColumnData> listtype) {
        fragments.clear();
        homes.clear();
        // The first column gets a CountyFragment built from its id alone, and each later column
        // gets an OtherCountyFragment with id and number. For three columns this gives County,
        // Other, Other, with titles in the same order.
        for (int i = 0; i < listtype.size(); i++) {
            if (i == 0) {
                fragments.add(CountyFragment.newInstance(listtype.get(0).getId()));
            } else {
                fragments.add(OtherCountyFragment.newInstance(listtype.get(i).getId(),listtype.get(i).getNumber()));
            }
            homes.add(listtype.get(i).getName());
        }

        // Swiping starts disabled. Only a "VISIBLE" event passes true to setScanScroll.
        binding.vpNews.setScanScroll(false);
        // Keeps up to five pages on each side of the current one alive, so switching between
        // nearby tabs does not recreate their fragments.
        binding.vpNews.setOffscreenPageLimit(5);
        tabFragmentAdapter = new TabFragmentAdapter(fragments, new ArrayList<>(homes), getSupportFragmentManager(), mContext);
        binding.vpNews.setAdapter(tabFragmentAdapter);
        binding.tabNews.setupWithViewPager(binding.vpNews);
        binding.tabNews.setTabTextColors(getResources().getColor(R.color.black_font), getResources().getColor(R.color.theme_color));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(String event) {
        if (event.equals("VISIBLE")) {
            binding.vpNews.setScanScroll(true);
            binding.tabNews.setVisibility(View.VISIBLE);
        }
        if (event.equals("INVISIBLE")) {
            binding.vpNews.setScanScroll(false);
            binding.tabNews.setVisibility(View.GONE);
        }
    }
    private void getColumn() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("parentColumnId", "210");
        OkBase okbase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, params);
        finalOkGo.request(okbase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(final ColumnBean response) {
                // A code of 1 means success. Any other code shows the server message and builds no
                // tabs.
                if (response.getCode() == 1) {
                    initAdapter(response.getList());
                } else {
                    FToast.show(mContext, response.getMsg());
                }
            }
        }, false);
    }
}
