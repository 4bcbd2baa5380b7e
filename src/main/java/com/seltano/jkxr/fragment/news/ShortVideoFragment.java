/*
 * Shows short videos as a two-column grid of cards, each with a title, a view count, a thumbnail
 * and a blurred copy of the thumbnail as its background. Data comes page by page from the
 * ARTICLE_LIST endpoint for a fixed node id. It uses the same refresh, load-more and page-rollback
 * flow as the other news lists, so pageNoNum is shared between the listeners that change it and
 * the callbacks that undo it. Tapping a card opens ShortVideoPlayActivity with the item id.
 */
package com.seltano.jkxr.fragment.news;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.ShortVideoPlayActivity;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewData;
import com.seltano.jkxr.databinding.FragmentShortVideoBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.BlurUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.view.GridDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShortVideoFragment extends BaseFragment {
    FragmentShortVideoBinding binding;
    private List<NewBean> listNews = new ArrayList<>();
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    private int pageNoNum = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_short_video, container, false);
        initAdapter();
        return binding.getRoot();
    }

    private void initAdapter() {
        // The adapter holds listNews itself, so getData changes that list and then calls
        // setNewData with it.
        adapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_short_video, listNews) {
            @Override
            protected void convert(BaseViewHolder helper, NewBean item) {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_play_num, "浏览" + item.getViews() + "次");
                ImageView ivVideo=helper.getView(R.id.iv_video);
                // The thumbnail is loaded into the ImageView only for a non-empty URL.
                if (!TextUtils.isEmpty(item.getSmallImage())) {
                    GlideUtil.intoDefault(mContext, item.getSmallImage(), ivVideo);
                }
                RelativeLayout rlVideo=helper.getView(R.id.rl_video);

                int height = binding.rvShortVideo.getHeight();

                // each item takes half of the list height
                ViewGroup.LayoutParams params = rlVideo.getLayoutParams();
                // With a list 1200 pixels tall, params.height becomes 600, and the image below is
                // capped at 600 as well.
                params.height = height / 2;
                rlVideo.setLayoutParams(params);
                ivVideo.setMaxHeight(params.height);

                // Cleared first so a recycled card does not keep the previous item's blurred
                // background while the new bitmap loads.
                rlVideo.setBackground(null);
                // The tag records which URL this card currently wants. It is keyed by
                // R.id.rl_video so it stays separate from the view's plain tag.
                rlVideo.setTag(R.id.rl_video, item.getSmallImage());
                Glide.with(mContext)
                        .load(item.getSmallImage())
                        .asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Glide answers asynchronously. If the card was rebound to another item
                        // before the bitmap arrived, the URLs differ and the bitmap is dropped
                        // instead of painted behind the wrong video.
                        if (!TextUtils.equals(item.getSmallImage(), (String) rlVideo.getTag(R.id.rl_video))) {
                            return;
                        }
                        // The blurred copy becomes the card background behind the sharp thumbnail.
                        Bitmap bitmap = BlurUtil.doBlur(resource, 10, 5);
                        Drawable drawable = new BitmapDrawable(bitmap);
                        rlVideo.setBackground(drawable);
                    }
                });

                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The id is sent as text under "infoId"; appending "" turns it into a
                        // String.
                        bundle.putString("infoId", item.getId() + "");
                        startActivitys(mContext, ShortVideoPlayActivity.class, bundle);
                    }
                });
            }
        };
        // Two columns combined with half-height cards put about four cards on screen at once.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        // Adds the divider only when the list has none, so setting up the same list again does not
        // stack a second divider.
        if (binding.rvShortVideo.getItemDecorationCount() == 0) {
            binding.rvShortVideo.addItemDecoration(new GridDividerItemDecoration(5, getResources().getColor(R.color.line_color)));
        }
        binding.rvShortVideo.setLayoutManager(manager);
        binding.rvShortVideo.setAdapter(adapter);
        // Shows the spinner up front so it covers the first load started by lazyLoadData; each
        // getData callback turns it off.
        binding.srlShortVideo.setRefreshing(true);
        binding.srlShortVideo.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlShortVideo.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNoNum++;
                getData();
            }
        });
    }


    @Override
    protected void lazyLoadData() {
        getData();
    }

    /**
     * 查询短视频列表
     */
    private void getData() {
        Map<String, Object> parameters = new HashMap<>();
        // The node id is fixed here rather than read from arguments, so this fragment needs no
        // arguments.
        parameters.put("nodeId", "730");
        parameters.put("pageNoNum", pageNoNum);
        parameters.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, parameters);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData data) {
                // Page 1 replaces the grid contents; later pages append to them.
                if (pageNoNum == 1) {
                    listNews.clear();
                }
                if (data.getCode() == 1) {
                    listNews.addAll(data.getList());
                    adapter.setNewData(listNews);
                    // Load-more ends when the accumulated size equals the server total; with a
                    // total of 27, it ends after the third page (10 + 10 + 7).
                    if (listNews.size() == data.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, data.getMsg());
                    adapter.notifyDataSetChanged();
                    // A rejected later page moves the counter back, so the next load-more retries
                    // the same page; page 1 is never rolled back.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                        adapter.loadMoreFail();
                    }
                }
                binding.srlShortVideo.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // Same rollback on network failure: a failed page 2 returns the counter to 1, so
                // the next load-more asks for page 2 again.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlShortVideo.setRefreshing(false);
            }
        }, false);
    }

}
