/*
 * Builds a music screen as a three-column grid of sixteen placeholder cells under a header that
 * holds a rounded, auto-scrolling image banner. onCreateView inflates the data-bound layout and
 * calls initAdapter, which fills the field lists, attaches the grid adapter and then adds the
 * banner header. Tapping any cell calls getDatasss, which posts a content-list request and, when
 * the response status is 1, passes the returned items to MusicListActivity in a bundle.
 */
package com.seltano.jkxr.fragment.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzj.gallery.library.views.BannerViewPager;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.MusicListActivity;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.MovieBean;
import com.seltano.jkxr.databinding.FragmentMusicBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MusicFragment extends BaseFragment {

    FragmentMusicBinding binding;
    private BaseQuickAdapter<String,BaseViewHolder> adapter;
    /**
     * Declared as ArrayList rather than List because Bundle.putParcelableArrayList requires an
     * ArrayList; it holds the items from the latest successful response.
     */
    private ArrayList<MovieBean.MovieData> listContent = new ArrayList<>();
    private List<String> listBanner = new ArrayList<>();
    private List<String> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_music,container,false);
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        // Both field lists are cleared because initAdapter runs on every onCreateView; without
        // this a rebuilt view would show 32 cells and 8 banner pages.
        list.clear();
        listBanner.clear();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_music,list) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                // Every cell sends the same request; the cell's own string is not used, so each
                // tap fetches and opens the same list.
                holder.setOnClickListener(R.id.ll_music, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getDatasss();
                    }
                });
            }
        };
        binding.rvMusic.setLayoutManager(new GridLayoutManager(mContext,3));
        binding.rvMusic.setAdapter(adapter);
        // Inflated without a parent and then added as the adapter's header, so it sits above the
        // sixteen cells at position 0.
        View view = getLayoutInflater().inflate(R.layout.layout_music_head,null);
        BannerViewPager bannerViewPager = view.findViewById(R.id.viewPager);
        adapter.addHeaderView(view);

        listBanner.add("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=2073593983,993524836&fm=26&gp=0.jpg");
        listBanner.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1556270439940&di=b69a21b5381b958cbbf9a223ac41a570&imgtype=0&src=http%3A%2F%2Fimg.mp.itc.cn%2Fupload%2F20170306%2F18cebe30d0cc41aa956a7d0ef9a0e488_th.jpeg");
        listBanner.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1556270439939&di=cf8f59211a04b2cc1783e854ecfb6d78&imgtype=0&src=http%3A%2F%2Fimg.ivsky.com%2Fimg%2Fbizhi%2Fpre%2F201510%2F14%2Flangyabang-007.jpg");
        listBanner.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1556270439956&di=e53e983846d1bd21f96699bd7065cb2e&imgtype=0&src=http%3A%2F%2Fdownload.img.dns4.cn%2Fpic%2F195474%2Fp24%2F20171110151143_1723_zs.jpg%3F125*125");
        bannerViewPager.initBanner(listBanner,true)
                .addPageMargin(5,100)
                .addStartTimer(5)
                .addRoundCorners(8)
                .finishConfig()
                .addBannerListener(new BannerViewPager.OnClickBannerListener() {
                    @Override
                    public void onBannerClick(int position) {

                    }
                });
    }


    private void getDatasss(){
        // Request parameters: first page, ten items per page, a fixed category code, and isDetail
        // set to true.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", 1);
        map.put("pageSize", 10);
        map.put("categoryCode", "A12A01");
        map.put("isDetail", true);
        OkBase okBase = OkBaseUtil.getOkBase("post", System.getProperty("jkxr.server", "http://203.0.113.10/") + "sxtvcz/main/api/contentList", map); //系统属性jkxr.server可把地址指向别的服务器（测试时为本机的接口替身）
        finalOkGo.request(okBase, new Callback<MovieBean>() {
            @Override
            public void onSuccess(MovieBean videoResponse) {
                // Only status 1 is acted on; any other status leaves listContent as it was and
                // opens nothing.
                if (videoResponse.status == 1){
                    // Cleared before addAll so repeated taps replace the previous result instead
                    // of appending to it; getList must not return null, since addAll throws on a
                    // null collection.
                    listContent.clear();
                    listContent.addAll(videoResponse.getList());
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("list",listContent);
                    // MusicListActivity receives every returned item under key list and the index
                    // 0 under key pos.
                    bundle.putInt("pos",0);
                    startActivitys(mContext, MusicListActivity.class,bundle);
                }
            }
        },false);
    }
    @Override
    protected void lazyLoadData() {

    }
}
