/*
 * Shows a paged two-column grid of articles for the node id passed in the launching intent, in one
 * of two sort orders held in sequence. getData sends infoId, sequence and pageNoNum and appends
 * the result to listNews, the list the adapter shows. Pull-to-refresh, the two sort tabs and the
 * popup menu all reset pageNoNum to 1 before calling it, while load-more raises it by one. Opening
 * the popup under llRight and dismissing it each call toggleBright, and the bright flag flips at
 * the end of each run, so the window dims on open and returns to full opacity on dismiss.
 */
package com.seltano.jkxr.activity;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewData;
import com.seltano.jkxr.databinding.ActivitySmallVideoBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.AnimUtil;
import com.seltano.jkxr.util.BlurUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SmallVideoActivity extends BaseActivity implements View.OnClickListener {
    ActivitySmallVideoBinding binding;
    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    private List<NewBean> listNews = new ArrayList<>();
    /**
     * One-based page index sent with every request; a value of 1 also tells onSuccess to clear the
     * list before adding.
     */
    private int pageNoNum = 1;
    /**
     * Sort code sent to the server; "B" goes with the time label and tab, "D" with the play-count
     * label and tab, and "B" is the starting order.
     */
    String sequence = "B";
    private PopupWindow mPopupWindow;
    private static final long DURATION = 500;
    private static final float START_ALPHA = 0.7f;
    private static final float END_ALPHA = 1f;
    /**
     * bgAlpha holds the last window alpha set by the fade; bright starts false, so the first
     * toggleBright call dims.
     */
    private float bgAlpha = 1f;
    private boolean bright = false;
    private AnimUtil animUtil;
    String infoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_small_video);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));

        String name = getIntent().getStringExtra("name");
        infoId = getIntent().getStringExtra("infoId");
        binding.tvTitle.setText(name);

        binding.tvRight.setText("时　间");
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.small_down);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the arrow is given
        // a 40x40 box first; every later swap of the arrow repeats this.
        drawable.setBounds(0, 0, 40, 40);
        binding.tvRight.setCompoundDrawables(null, null, drawable, null);
        binding.llRight.setOnClickListener(this);

        initClick();
        initAdapter();
        getData();
    }

    private void initClick() {

        mPopupWindow = new PopupWindow(this);
        animUtil = new AnimUtil();

        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching order restarts from page 1 so the old order's items are cleared in
                // onSuccess, then the chosen tab is highlighted and the other greyed.
                sequence = "B";
                pageNoNum = 1;
                getData();
                binding.tvTime.setTextColor(getResources().getColor(R.color.theme_color));
                binding.tvPlayNum.setTextColor(getResources().getColor(R.color.gray));
            }
        });
        binding.tvPlayNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sequence = "D";
                pageNoNum = 1;
                getData();
                binding.tvPlayNum.setTextColor(getResources().getColor(R.color.theme_color));
                binding.tvTime.setTextColor(getResources().getColor(R.color.gray));
            }
        });
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_short_video, listNews) {
            @Override
            protected void convert(BaseViewHolder helper, NewBean item) {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_play_num, "浏览" + item.getViews() + "次");
                ImageView imageView = helper.getView(R.id.iv_video);
                GlideUtil.intoDefault(mContext, item.getSmallImage(), imageView, item.getId() + "");

                RelativeLayout rl_video = helper.getView(R.id.rl_video);

                // Each cell is made half as tall as the list as it is laid out at bind time, e.g.
                // a 1200 px list gives 600 px cells, so two rows per column fill the screen; the
                // image is capped to the same height.
                int halfHeight = binding.rvShortVideo.getHeight() / 2;
                ViewGroup.LayoutParams layoutParams = rl_video.getLayoutParams();
                layoutParams.height = halfHeight;
                rl_video.setLayoutParams(layoutParams);
                imageView.setMaxHeight(halfHeight);

                //给根布局添加背景
                rl_video.setTag(R.id.rl_video, item);
                Glide.with(mContext)
                        .load(item.getSmallImage())
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource,
                                                        GlideAnimation<? super Bitmap> glideAnimation) {
                                if (rl_video.getTag(R.id.rl_video) != item) {
                                    return;
                                }
                                // A blurred copy of the same thumbnail becomes the cell's
                                // background, filling the space around the image.
                                Bitmap bitmap = BlurUtil.doBlur(resource, 10, 5);
                                Drawable drawable = new BitmapDrawable(bitmap);
                                rl_video.setBackground(drawable);
                            }
                        });

                helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole ll_open area opens the bound item, captured from this convert
                        // call.
                        UserUtil.startNew(mContext, item);
                    }
                });

            }
        };
        binding.rvShortVideo.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.rvShortVideo.setAdapter(adapter);
        // The spinner is shown at once because onCreate fetches page 1 right after this; both
        // callback branches clear it.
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
                // The page is raised before the request; onSuccess only clears the list on page 1,
                // so later pages append.
                pageNoNum++;
                getData();

            }
        });
    }

    private void getData() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("nodeId", infoId);
        data.put("sequence", sequence);
        data.put("pageNoNum", pageNoNum);
        // Pages hold 10 items.
        data.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, data);
        final int requestPage = pageNoNum;
        final String requestSequence = sequence;
        finalOkGo.request(okBase,
                new Callback<NewData>() {
                    @Override
                    public void onSuccess(NewData result) {
                        if (requestPage != pageNoNum || !requestSequence.equals(sequence)) {
                            return;
                        }
                        // A page-1 reply replaces the list, even when the reply code is not 1, in
                        // which case the list is left empty and only the message is shown.
                        if (requestPage == 1) {
                            listNews.clear();
                        }
                        if (result.getCode() == 1) {
                            listNews.addAll(result.getList());
                            adapter.setNewData(listNews);

                            // Paging stops when the loaded count equals the server total, e.g.
                            // total 23 reached after pages of 10, 10 and 3; otherwise the adapter
                            // is told this page is done and may ask for the next.
                            if (listNews.size() == result.getPage().getTotal()) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                            }

                        } else {
                            FToast.show(mContext, result.getMsg());
                            if (requestPage == 1) {
                                adapter.notifyDataSetChanged();
                            } else {
                                pageNoNum--;
                                adapter.loadMoreFail();
                            }
                        }
                        binding.srlShortVideo.setRefreshing(false);
                    }

                    @Override
                    public void onFailed(ErrorInfo error) {
                        // The spinner is cleared here too so a failed request does not leave it
                        // spinning.
                        super.onFailed(error);
                        if (requestPage > 1 && requestPage == pageNoNum && requestSequence.equals(sequence)) {
                            pageNoNum--;
                            adapter.loadMoreFail();
                        }
                        binding.srlShortVideo.setRefreshing(false);
                    }
                }, false);
    }

    private TextView tv_1, tv_2;

    /**
     * Inflates a fresh pop_add view each time, shows it under llRight shifted 100 px left, and
     * wires its two entries to this activity's onClick.
     */
    private void showPop() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_add, null);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x0000000));

        mPopupWindow.setAnimationStyle(R.style.pop_add);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(binding.llRight, -100, 0);

        // Any dismissal, by an entry or a touch outside, runs the second toggleBright to undo the
        // dim and restores the down arrow.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                toggleBright();
                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.small_down);
                drawable.setBounds(0, 0, 40, 40);
                binding.tvRight.setCompoundDrawables(null, null, drawable, null);
            }
        });

        // tv_1 and tv_2 are looked up anew for each inflated view, so they always point at the
        // popup now showing.
        tv_1 = (TextView) mPopupWindow.getContentView().findViewById(R.id.tv_1);
        tv_2 = (TextView) mPopupWindow.getContentView().findViewById(R.id.tv_2);

        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);

    }

    private void toggleBright() {
        //三个参数,第一个：初始亮度,第二个：结束亮度,第三个：动画时间
        animUtil.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        animUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                // Progress runs from 0.7 to 1; while bright is false alpha is 1.7 minus progress,
                // going 1.0 to 0.7 (dimming), and once true alpha equals progress, going 0.7 to
                // 1.0 (restoring).
                float tempAlpha = !bright ? (END_ALPHA + START_ALPHA - progress) : progress;
                bgAlpha = tempAlpha;
                backgroundAlpha(bgAlpha); //设置界面透明度
            }
        });
        animUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                //在一次动画结束的时候，翻转状态
                bright = !bright;
            }
        });
        animUtil.startAnimator();
    }

    /**
     * 此方法用于改变屏幕的透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Applies the alpha to this activity's whole window and adds FLAG_DIM_BEHIND.
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_right:
                // Shows the popup, starts the dimming run and turns the arrow to point up; the
                // dismiss listener reverses all three.
                showPop();
                toggleBright();
                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.small_up);
                drawable.setBounds(0, 0, 40, 40);
                binding.tvRight.setCompoundDrawables(null, null, drawable, null);
                break;
            case R.id.tv_1:
                // Menu picks reload page 1 in the chosen order and set the label; dismissing the
                // popup runs the dismiss listener, which brightens the window again.
                sequence = "B";
                pageNoNum = 1;
                getData();
                mPopupWindow.dismiss();
                binding.tvRight.setText("时　间");
                break;
            case R.id.tv_2:
                sequence = "D";
                pageNoNum = 1;
                getData();
                binding.tvRight.setText("点击量");
                mPopupWindow.dismiss();
                break;
            default:
                break;
        }
    }
}
