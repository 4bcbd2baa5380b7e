/*
 * Shows a parent column's screen. It reads a ColumnData from the intent extra columnBean, fills
 * the titles and header image from it, and requests the child columns whose parentColumnId is that
 * column's id. Each child becomes one tab page, with the fragment type chosen from the child's
 * number field and the titles kept in the matching homes list. TabFragmentAdapter then wires the
 * tabs to a ViewPager. The share button passes the same column bean to ShareUtils.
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
import com.seltano.jkxr.databinding.ActivityProsperityBinding;
import com.seltano.jkxr.fragment.home.ColumnNewImgFragment;
import com.seltano.jkxr.fragment.home.ImgColumnFragment;
import com.seltano.jkxr.fragment.home.LearningHistoryFragment;
import com.seltano.jkxr.fragment.home.MemorabiliaFragment;
import com.seltano.jkxr.fragment.home.NewFragment;
import com.seltano.jkxr.fragment.news.OtherCountyFragment;
import com.seltano.jkxr.fragment.news.ShortVideoFragment;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.ShareUtils;
import com.seltano.jkxr.util.TabLayoutUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProsperityActivity extends BaseActivity {
    private ActivityProsperityBinding binding;
    private ColumnBean.ColumnData bean;
    private TabFragmentAdapter tabFragmentAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * homes is static, so every instance of this activity shares one title list; initAdapter
     * clears it before refilling.
     */
    public static final List<String> homes = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prosperity);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        // Every later step reads this bean, so the caller must supply the columnBean extra.
        bean = getIntent().getParcelableExtra("columnBean");
        binding.llTitle.tvTitle.setText(bean.getName());
        binding.tvTitle.setText(bean.getName());
        GlideUtil.intoDefault(mContext,bean.getUrl(), binding.ivImg,bean.getId());
        initClick();
        getColumn();
    }
    private void getColumn() {
        HashMap<String, Object> params = new HashMap<>();
        // Child columns are requested by the parent column's id.
        params.put("parentColumnId", bean.getId());
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, params);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean bean) {
                // Tabs are built only when the response code is 1; otherwise the server message is
                // shown and the pager stays empty.
                if (bean.getCode() == 1) {
                    initAdapter(bean.getList());
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
            }
        }, false);
    }

    private void initAdapter(List<ColumnBean.ColumnData> list) {
        // Both lists are cleared together so that title i always labels fragment i.
        fragments.clear();
        homes.clear();
        for (ColumnBean.ColumnData thaen : list) {
            // The child's number field picks the fragment type, and any unmatched value falls
            // through to OtherCountyFragment.
            switch (thaen.getNumber()) {
                case "COLUMN_NEW_IMG":
                    //图片栏目
                    fragments.add(ColumnNewImgFragment.newInstance(thaen.getId(), thaen.getUrl()));
                    break;
                case "HONE_NEW_IMG":
                    //图片列表
                    fragments.add(ImgColumnFragment.newInstance(thaen.getId()));
                    break;
                case "HONE_NEW":
                    //文章列表
                    fragments.add(NewFragment.newInstance(thaen.getId()));
                    break;
                case "HONE_LEARN_HISTORY":
                    //学史感悟
                    fragments.add(LearningHistoryFragment.newInstance(thaen.getId()));
                    break;
                case "shortVideo":
                    //短视频
                    fragments.add(new ShortVideoFragment());
                    break;
                case "MEMORABILIA":
                    //大事记
                    fragments.add(MemorabiliaFragment.newInstance(thaen.getId(),thaen.getUrl(),thaen.getMetaDescription()));
                    break;
                default:
                    // Unmatched columns still get a page, and their number is passed along with
                    // the id.
                    fragments.add(OtherCountyFragment.newInstance(thaen.getId(),thaen.getNumber()));
                    break;
            }
            // The title is added after its fragment, which keeps homes and fragments the same
            // length and in the same order.
            homes.add(thaen.getName());
        }
        // The offscreen limit equals the child count, so the pager keeps every page alive instead
        // of recreating it on swipe; five children keep all five.
        binding.vpNews.setOffscreenPageLimit(list.size());
        tabFragmentAdapter = new TabFragmentAdapter(fragments, new ArrayList<>(homes), getSupportFragmentManager(), mContext);
        binding.vpNews.setAdapter(tabFragmentAdapter);
        // setupWithViewPager creates one tab per adapter page, using the titles from homes.
        binding.tabNews.setupWithViewPager(binding.vpNews);
        binding.tabNews.setTabTextColors(getResources().getColor(R.color.tab_black), getResources().getColor(R.color.theme_color));
        // TabLayoutUtil.tabBoldText is applied after the tabs exist, with tab_black as the color
        // argument.
        TabLayoutUtil.tabBoldText(mContext,binding.tabNews,getResources().getColor(R.color.tab_black));
    }

    private void initClick(){
        binding.llTitle.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.showColumnBeanShare(mContext,finalOkGo, bean);
            }
        });
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
