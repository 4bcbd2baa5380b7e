/*
 * Builds a movie screen as one two-column RecyclerView of twelve placeholder cells, topped by a
 * header view that holds an auto-rolling image banner and a horizontal list. onCreateView inflates
 * the data-bound layout and calls initAdapter before returning the root, so the grid, header and
 * banner are all wired before the view is shown. The grid and the horizontal list share the same
 * twelve-entry list field, while the banner uses its own local list of five image addresses.
 * Tapping a grid cell opens TVSeriesActivity and tapping a banner page opens MovieActivity,
 * neither with extras.
 */
package com.seltano.jkxr.fragment.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.MovieActivity;
import com.seltano.jkxr.activity.TVSeriesActivity;
import com.seltano.jkxr.adapter.HomeTvAdapter;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.databinding.FragmentMovieBinding;

import java.util.ArrayList;
import java.util.List;

public class MovieFragment extends BaseFragment {
    FragmentMovieBinding binding;
    BaseQuickAdapter<String,BaseViewHolder> adapter;
    List<String> list = new ArrayList<>();
    BaseQuickAdapter<String,BaseViewHolder> likeadapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_movie,container,false);
        // Must come after the inflate above, because initAdapter reads binding.rvMovie.
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        // Inflated with no parent, so it starts detached; it is attached below as the grid's
        // header, and the banner and horizontal list are looked up inside it.
        View view = getLayoutInflater().inflate(R.layout.layout_movie_head,null);
        // initAdapter runs on every onCreateView, so clearing first keeps the list at twelve
        // entries when the view is rebuilt instead of growing by twelve each time.
        list.clear();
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
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_movie,list) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                // Every cell opens the same screen with a null bundle; the bound string is not
                // passed on.
                holder.setOnClickListener(R.id.iv_movie, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivitys(mContext,TVSeriesActivity.class,null);
                    }
                });
            }
        };
        // The header takes adapter position 0, ahead of the twelve cells.
        adapter.addHeaderView(view);
        binding.rvMovie.setLayoutManager(new GridLayoutManager(mContext,2));
        binding.rvMovie.setAdapter(adapter);

        RecyclerView rv_movie_list = view.findViewById(R.id.rv_movie_list);
        // Backed by the same list object as the grid, so both show twelve rows and a change to one
        // changes both; convert binds nothing, so rows show the item layout as inflated.
        likeadapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_movie_like,list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {

            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_movie_list.setLayoutManager(linearLayoutManager);
        rv_movie_list.setAdapter(likeadapter);

        // This local list shadows the field, so the banner addresses never reach the grid or the
        // horizontal list.
        List<String> list = new ArrayList<>();
        RollPagerView rollPagerView = view.findViewById(R.id.vp_movie);
        list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1556270439942&di=6aaea92a65aed9009f4d29928fcdd0f0&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201506%2F26%2F20150626222533_LvdrX.jpeg");
        list.add("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=2073593983,993524836&fm=26&gp=0.jpg");
        list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1556270439940&di=b69a21b5381b958cbbf9a223ac41a570&imgtype=0&src=http%3A%2F%2Fimg.mp.itc.cn%2Fupload%2F20170306%2F18cebe30d0cc41aa956a7d0ef9a0e488_th.jpeg");
        list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1556270439939&di=cf8f59211a04b2cc1783e854ecfb6d78&imgtype=0&src=http%3A%2F%2Fimg.ivsky.com%2Fimg%2Fbizhi%2Fpre%2F201510%2F14%2Flangyabang-007.jpg");
        list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1556270439956&di=e53e983846d1bd21f96699bd7065cb2e&imgtype=0&src=http%3A%2F%2Fdownload.img.dns4.cn%2Fpic%2F195474%2Fp24%2F20171110151143_1723_zs.jpg%3F125*125");
        // This local adapter also shadows the field; the adapter field stays the grid adapter.
        HomeTvAdapter adapter = new HomeTvAdapter(rollPagerView,mContext,list);
        // The page dots take their colors from the accent and silver color resources.
        rollPagerView.setHintView(new ColorPointHintView(mContext, getResources().getColor(R.color.colorAccent),getResources().getColor(R.color.silver)));
        rollPagerView.setAdapter(adapter);
        // The clicked image string is ignored; any page opens MovieActivity with no bundle.
        adapter.setOnItemClickListerner(new HomeTvAdapter.ItemClickListener() {
            @Override
            public void onClick(String image) {
                startActivitys(mContext,MovieActivity.class,null);
            }
        });
    }

    @Override
    protected void lazyLoadData() {

    }

}
