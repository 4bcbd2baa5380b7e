/*
 * Shows a paged feed of user posts in two staggered columns, where each post is either a video
 * (type 1) or a picture set (type 0), with pull-to-refresh and load-more. pageNoNum is the shared
 * paging state: refresh sets it to 1, load-more increments it, getData reads it to decide whether
 * to clear the list, and a failed later page steps it back. Each cell loads its cover with Glide
 * and resizes itself to half the screen width, keeping the picture's aspect ratio. Opening a post
 * or publishing one requires the login flag; without it the user goes to LoginActivity.
 */
package com.seltano.jkxr.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.ImgsBean;
import com.seltano.jkxr.bean.ShotBean;
import com.seltano.jkxr.databinding.ActivityShotBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.ScreenUtils;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.view.CircleImageView;
import com.seltano.jkxr.view.GridDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShotActivity extends BaseActivity {

    ActivityShotBinding binding;
    private BaseQuickAdapter<ShotBean.ShotData, BaseViewHolder> adapter;
    /**
     * The same list instance is handed to the adapter and to setNewData; it is cleared whenever
     * page 1 arrives.
     */
    private List<ShotBean.ShotData> listNews = new ArrayList<>();
    /**
     * Starts at 1, and each getData call sends its current value as the page number.
     */
    private int pageNoNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shot);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("文明秀");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initClick();
        initAdapter();
        getData();

    }

    private void initClick() {
        binding.tvPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SpUtil.getBoolean("is_login")) {
                    startActivitys(mContext, PushShotActivity.class, null);
                } else {
                    //弹出提示登录
                    startActivitys(mContext, LoginActivity.class, null);
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<ShotBean.ShotData, BaseViewHolder>(
                R.layout.item_shot, listNews) {
            @Override
            protected void convert(BaseViewHolder helper, final ShotBean.ShotData item) {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_name, item.getInstaShotRealName());
                CircleImageView view = helper.getView(R.id.iv_headSrc);
                GlideUtil.intoDefault(mContext, item.getInstaShotIcon(), view);
                final ImageView ivImg = helper.getView(R.id.iv_video);
                final ImageView iv_type_video = helper.getView(R.id.iv_type_video);
                final FrameLayout rlVideo = helper.getView(R.id.rl_video);
                final LinearLayout llImgList = helper.getView(R.id.ll_img_list);
                // The two type checks run independently: type 1 shows the video badge and uses the
                // video cover, type 0 shows the image count and uses the first image, and any
                // other type hides both.
                String img = "";
                if (item.getType() == 1) {//视频
                    iv_type_video.setVisibility(View.VISIBLE);
                    img = item.getVideoImg();
                } else {
                    iv_type_video.setVisibility(View.GONE);
                }
                if (item.getType() == 0) {//图文
                    llImgList.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_img_num, item.getImagesTotal() + "图");
                    // Type 0 items need at least one entry in getImages; the first entry is cast
                    // to ImgsBean to read its URL.
                    img = ((ImgsBean) item.getImages().get(0)).getImage();
                } else {
                    llImgList.setVisibility(View.GONE);
                }
                final String imgUrl = img;
                // Rows are recycled, so the URL is stored on the view. The callback compares it
                // against the tag and drops any bitmap that arrives after the view has been
                // rebound to another item.
                ivImg.setTag(R.id.iv_video, imgUrl);
                Glide.with(mContext)
                        .load(img)
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>(
                                Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {

                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                if (!imgUrl.equals(ivImg.getTag(R.id.iv_video))) {
                                    return;
                                }
                                //按图片宽高比，将封面缩放到半个屏幕宽
                                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rlVideo.getLayoutParams();
                                // Height is the picture's height-to-width ratio times half the
                                // screen width. For example, a 600×900 bitmap on a 1080 px screen
                                // gives 900/600 × 540 = 810 px high and 540 px wide.
                                float ww = (float) resource.getHeight() / resource.getWidth() * (ScreenUtils.getScreenWidth(mContext) / 2f);
                                linearParams.height = (int) ww;
                                linearParams.width = ScreenUtils.getScreenWidth(mContext) / 2;
                                rlVideo.setLayoutParams(linearParams);

                                // Scales the bitmap to the computed cell size before showing it.
                                Bitmap abc = ScreenUtils.zoomImg(resource, linearParams.width, linearParams.height);

                                ivImg.setImageBitmap(abc);
                            }
                        });
                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SpUtil.getBoolean("is_login")) {
                            Bundle bundle = new Bundle();
                            // The id is passed as a string under "id" for ShotDetailActivity.
                            bundle.putString("id", item.getId() + "");
                            startActivitys(mContext, ShotDetailActivity.class, bundle);
                        } else {
                            //弹出提示登录
                            startActivitys(mContext, LoginActivity.class, null);
                        }
                    }
                });
            }
        };
        // Two vertical columns; the staggered layout lets cells of different heights pack without
        // gaps.
        binding.rvShortVideo.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Adds the divider only once, so calling initAdapter again does not stack a second
        // decoration.
        if (binding.rvShortVideo.getItemDecorationCount() == 0) {
            binding.rvShortVideo.addItemDecoration(new GridDividerItemDecoration(5, getResources().getColor(R.color.line_color)));
        }
        binding.rvShortVideo.setAdapter(adapter);
        // Shows the spinner for the first load; both getData callbacks turn it off.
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
                // Increments the page before the request; onFailed steps it back so a retry asks
                // for the same page.
                pageNoNum++;
                getData();
            }
        });
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        // Pages are 10 items each.
        params.put("pageNoNum", pageNoNum);
        params.put("pageSizeNum", 10);
        OkBase ok = OkBaseUtil.getOkBase("get", Constant.URL.Api.instaShotList, params);
        finalOkGo.request(ok, new Callback<ShotBean>() {
            @Override
            public void onSuccess(ShotBean model) {
                // The list is cleared on page 1 before the code is checked, so a refresh that
                // returns an error leaves an empty list, which notifyDataSetChanged then shows.
                if (pageNoNum == 1) {
                    listNews.clear();
                }
                if (model.getCode() == 1) {
                    listNews.addAll(model.getList());
                    adapter.setNewData(listNews);
                    // Load-more stops only when the item count equals the server total exactly.
                    // For example, with a total of 25, pages of 10, 10 and 5 reach 25 and end it.
                    if (listNews.size() == model.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, model.getMsg());
                    adapter.notifyDataSetChanged();
                }
                binding.srlShortVideo.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // A failed first page keeps pageNoNum at 1 and only hides the spinner; a later
                // page is rolled back and marked as a load-more failure.
                if (pageNoNum > 1) {
                    pageNoNum--;
                    adapter.loadMoreFail();
                }
                binding.srlShortVideo.setRefreshing(false);
            }
        }, false);
    }
}
