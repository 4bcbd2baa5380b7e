/*
 * Builds the home screen's tab pager from the server's list of child columns under the fixed
 * parent id "210". Each column's number picks the fragment class for its tab, and its name becomes
 * the tab title. Header clicks open MyActivity when the stored login flag is set and LoginActivity
 * otherwise, or open SearchActivity. The fragment listens on EventBus for "start_column" events,
 * which switch the pager to the tab whose column id matches the event's params. Hide and show
 * changes are passed on to the HomeFragment tab.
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
import com.seltano.jkxr.activity.LoginActivity;
import com.seltano.jkxr.activity.MyActivity;
import com.seltano.jkxr.activity.SearchActivity;
import com.seltano.jkxr.adapter.TabFragmentAdapter;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.ColumnBean;
import com.seltano.jkxr.bean.EventBean;
import com.seltano.jkxr.databinding.FragmentIndexBinding;
import com.seltano.jkxr.fragment.news.OtherCountyFragment;
import com.seltano.jkxr.fragment.news.ShortVideoFragment;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.SizeUtils;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.TabLayoutUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IndexFragment extends BaseFragment {
    HomeFragment homeFragment;
    FragmentIndexBinding binding;
    private List<ColumnBean.ColumnData> columnDataList;
    /**
     * Static, so the titles are shared by every instance; each tab build clears and refills it in
     * the same order as fragments.
     */
    public static final List<String> homes = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    TabFragmentAdapter tabFragmentAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_index, container,false);

        // EventBus throws if the same subscriber registers twice, and onCreateView can run again
        // for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        getColumn();
        initClick();
        return binding.getRoot();
    }

    private void initClick() {
        binding.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login state comes from the boolean stored under "is_login".
                if (SpUtil.getBoolean("is_login")){
                    startActivitys(mContext,MyActivity.class,null);
                }else {
                    startActivitys(mContext,LoginActivity.class,null);
                }


            }
        });

        binding.llCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivitys(mContext,SearchActivity.class,null);
            }
        });
    }

    private void getColumn() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("parentColumnId","210");
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, map);

        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean responseDataList) {
                if (responseDataList.getCode()==1){
                    columnDataList = responseDataList.getList();

                    // Tabs are only built for a non-empty list; a null or empty list leaves the
                    // pager without an adapter.
                    if (columnDataList !=null && columnDataList.size()>0){
                        initAdapter();
                    }
                }else {
                    FToast.show(mContext,responseDataList.getMsg());
                }
            }
        }, false);
    }

    private void initAdapter() {
        // Clearing both lists keeps fragments, homes and columnDataList aligned by index, which
        // the event handler depends on to map a column to a pager page.
        fragments.clear();
        homes.clear();
        // Kept in a field so onHiddenChanged can reach it after it is placed in the pager.
        homeFragment = new HomeFragment();
        for (ColumnBean.ColumnData bean : columnDataList){
            String number = bean.getNumber();
            // A switch on a String throws NullPointerException for a null number. Any number not
            // listed falls to OtherCountyFragment, which receives both the id and the number.
            switch (number){
                case "jk_home_tj":
                    fragments.add(homeFragment);
                    break;
                case "MEMORABILIA":
                    fragments.add(MemorabiliaFragment.newInstance(bean.getId(),bean.getUrl(),bean.getMetaDescription()));
                    break;
                case "COLUMN_NEW_IMG":
                    fragments.add(ColumnNewImgFragment.newInstance(bean.getId(),bean.getUrl()));
                    break;
                case "HONE_LEARN_HISTORY":
                    fragments.add(LearningHistoryFragment.newInstance(bean.getId()));
                    break;
                case "HONE_NEW_IMG":
                    fragments.add(ImgColumnFragment.newInstance(bean.getId()));
                    break;
                case "shortVideo":
                    fragments.add(new ShortVideoFragment());
                    break;
                case "HONE_NEW":
                    fragments.add(NewFragment.newInstance(bean.getId()));
                    break;
                default:
                    fragments.add(OtherCountyFragment.newInstance(bean.getId(),bean.getNumber()));
                    break;
            }
            homes.add(bean.getName());
        }
        // A limit equal to the page count keeps every tab's fragment alive: with 6 columns the
        // limit is 6, and every other page is at most 5 pages from the current one.
        binding.vpNews.setOffscreenPageLimit(columnDataList.size());
        tabFragmentAdapter = new TabFragmentAdapter(fragments,homes,getChildFragmentManager(),mContext);
        binding.vpNews.setAdapter(tabFragmentAdapter);
        // setupWithViewPager creates the tabs from the adapter's titles, so the text colours and
        // bold styling below are applied after it so they reach those tabs.
        binding.tabNews.setupWithViewPager(binding.vpNews);
        binding.tabNews.setTabTextColors(getResources().getColor(R.color.tab_black),getResources().getColor(R.color.theme_color));
        TabLayoutUtil.tabBoldText(mContext, binding.tabNews,getResources().getColor(R.color.tab_black));
    }

    /**
     * With no thread mode given, EventBus delivers the event on the thread that posted it.
     */
    @Subscribe
    public void onEventMainThread(EventBean eventBean) {
        switch (eventBean.getCmd()) {
            case "start_column":
                if (columnDataList!=null && columnDataList.size()>0){
                    for(int i=0;i<columnDataList.size();i++){
                        // Index i is also the pager page, because fragments were added in the same
                        // order as columnDataList. The first match switches the page and returns;
                        // a null params value throws here.
                        if (eventBean.getParams().equals(columnDataList.get(i).getId())){
                            binding.vpNews.setCurrentItem(i);
                            return;
                        }
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * Uses reflection to read TabLayout's private "mTabStrip" field and change each tab view's
     * padding, width and side margins. Posting to the view queue delays the work until after
     * pending layout. If a field name is missing, the exception is printed and any tabs already
     * changed keep their changes.
     */
    public static void setIndicator(final TabLayout tabs) {
        tabs.post(new Runnable() {
            @Override
            public void run() {
                try {   //拿到tabLayout的mTabStrip属性
                    Field mTabStripField = tabs.getClass().getDeclaredField("mTabStrip");
                    mTabStripField.setAccessible(true);
                    LinearLayout mTabStrip = (LinearLayout) mTabStripField.get(tabs);
                    int dp10 = SizeUtils.dp2px(10);
                    int dp5 = SizeUtils.dp2px(5);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // The width is in pixels, while both margins are 10dp converted to pixels.
                        params.width = 2;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void lazyLoadData() {

    }

    /**
     * Child fragments are not told when this fragment is hidden or shown, so the call is forwarded
     * by hand to the HomeFragment tab.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (homeFragment !=null){
            homeFragment.onHiddenChanged(hidden);
        }

    }
}
