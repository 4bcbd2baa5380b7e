/*
 * Builds a tab strip of child screens for the sub-columns of one parent column. onCreateView
 * starts the column-list request. When the result code is 1, initAdapter turns each returned
 * column into a child fragment, chosen by its number, plus a tab titled with its name, in the
 * order the server returned them. The fragments and homes lists stay index-aligned and are handed
 * together to the pager adapter. setTabWidth is a separate static helper that resizes the tabs of
 * any TabLayout through reflection.
 */
package com.seltano.jkxr.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.seltano.jkxr.R;
import com.seltano.jkxr.adapter.TabFragmentAdapter;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.ColumnBean;
import com.seltano.jkxr.databinding.FragmentNewBinding;
import com.seltano.jkxr.fragment.news.OtherCountyFragment;
import com.seltano.jkxr.fragment.news.ShortVideoFragment;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewFragment extends BaseFragment {

    FragmentNewBinding binding;
    /**
     * fragments and homes are filled in one loop with one entry each per column, so index i of
     * both lists describes the same tab.
     */
    private List<Fragment> fragments;
    private List<String> homes;
    TabFragmentAdapter tabFragmentAdapter;

    public static NewFragment newInstance(String param1) {

        NewFragment fragment = new NewFragment();
        Bundle args = new Bundle();
        args.putString("code", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new, container, false);
        // The column request starts here rather than in lazyLoadData, which is left empty.
        getColumn();

        return binding.getRoot();
    }

    private void getColumn() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("parentColumnId", getArguments().getString("code"));
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, paramsMap);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean response) {

                if (response.getCode() == 1) {
                    initAdapter(response.getList());
                } else {
                    FToast.show(mContext, response.getMsg());
                }
            }
        }, false);
    }

    private void initAdapter(List<ColumnBean.ColumnData> list) {
        fragments = new ArrayList<>();
        homes = new ArrayList<>();
        for (ColumnBean.ColumnData data : list) {
            String number = data.getNumber();
            // Columns are matched on their number code. Any code not listed falls to
            // OtherCountyFragment, which also receives the code.
            switch (number) {
                case "shortVideo":
                    fragments.add(new ShortVideoFragment());
                    break;
                case "HONE_NEW":
                    // Builds a nested NewFragment with this column's id, so this tab shows its own
                    // row of sub-column tabs.
                    fragments.add(newInstance(data.getId()));
                    break;
                case "HONE_NEW_IMG":
                    fragments.add(ImgColumnFragment.newInstance(data.getId()));
                    break;
                case "HONE_LEARN_HISTORY":
                    fragments.add(LearningHistoryFragment.newInstance(data.getId()));
                    break;
                default:
                    fragments.add(OtherCountyFragment.newInstance(data.getId(), data.getNumber()));
                    break;
            }

            homes.add(data.getName());
        }

        // Keeping as many off-screen pages as there are columns keeps every child fragment alive
        // while swiping. ViewPager raises values below 1 to 1, which covers an empty list.
        binding.vpNews.setOffscreenPageLimit(list.size());

        // Uses the child fragment manager because the pages are nested inside this fragment.
        tabFragmentAdapter = new TabFragmentAdapter(fragments, homes, getChildFragmentManager(), mContext);
        binding.vpNews.setAdapter(tabFragmentAdapter);
        // Tabs take their titles from the pager adapter, so this call must come after setAdapter.
        binding.tabNews.setupWithViewPager(binding.vpNews);

        // The first color is for unselected tabs and the second is for the selected tab.
        binding.tabNews.setTabTextColors(getResources().getColor(R.color.tab_black), getResources().getColor(R.color.theme_color));
    }

    @Override
    protected void lazyLoadData() {

    }

    /**
     * Sets each tab to the width of its text with padding as a margin on both sides. For example,
     * 60px text with padding 20 gives a 60px-wide tab with 20px margins each side, 100px in all.
     */
    public static void setTabWidth(final TabLayout tabLayout, final int padding) {

        // Posted so it runs after the TabLayout has laid out its tab views.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Relies on the TabLayout's first child being the strip that holds the tab
                    // views.
                    LinearLayout llTab = (LinearLayout) tabLayout.getChildAt(0);
                    for (int i = 0; i < llTab.getChildCount(); i++) {
                        View child = llTab.getChildAt(i);
                        // Reads the tab view's private text field by reflection. If the field is
                        // absent, the exception is printed and the tabs not yet processed keep
                        // their size.
                        Field mTextView = child.getClass().getDeclaredField("mTextView");
                        mTextView.setAccessible(true);
                        TextView mTextView2 = (TextView) mTextView.get(child);
                        child.setPadding(0, 0, 0, 0);
                        int width = mTextView2.getWidth();
                        // Before layout the text width can be 0, so the text is measured with an
                        // unspecified spec to get its natural width.
                        if (width == 0) {
                            mTextView2.measure(0, 0);
                            width = mTextView2.getMeasuredWidth();
                        }

                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                        params.width = width;
                        params.leftMargin = padding;
                        params.rightMargin = padding;
                        child.setLayoutParams(params);
                        child.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
