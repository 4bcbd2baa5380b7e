/*
 * Stand-in for BannerViewPager (com.lzj.gallery.library.views, not served by any registry): an
 * endless ViewPager of image URLs (loaded with Glide). initBanner gives the URLs and whether the
 * side pages show (gallery); the add* calls set page margin/side offset (dp), the auto-turn period
 * (seconds, while attached to a window) and the corner radius (dp); finishConfig builds the pages;
 * a click on a page reports its index in the URL list.
 */
package com.lzj.gallery.library.views;

import android.content.Context;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager extends ViewPager {

    public interface OnClickBannerListener {
        void onBannerClick(int position);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<String> mUrlList = new ArrayList<>();
    private boolean mIsGallery;
    private int mPageMargin;
    private int mPageOffset;
    private int mTimerSeconds;
    private int mRoundCorners;
    private boolean mAttached;
    private OnClickBannerListener mListener;

    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
            }
            startTimer();
        }
    };

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerViewPager initBanner(List<String> urlList, boolean isGallery) {
        this.mUrlList = urlList == null ? new ArrayList<String>() : urlList;
        this.mIsGallery = isGallery;
        return this;
    }

    public BannerViewPager addPageMargin(int pageMargin, int pageOffset) {
        this.mPageMargin = pageMargin;
        this.mPageOffset = pageOffset;
        return this;
    }

    public BannerViewPager addStartTimer(int seconds) {
        this.mTimerSeconds = seconds;
        return this;
    }

    public BannerViewPager addRoundCorners(int radius) {
        this.mRoundCorners = radius;
        return this;
    }

    public BannerViewPager finishConfig() {
        float density = getResources().getDisplayMetrics().density;
        if (mIsGallery) {
            int offset = (int) (mPageOffset * density);
            setClipToPadding(false);
            setPadding(offset, 0, offset, 0);
            setPageMargin((int) (mPageMargin * density));
            setOffscreenPageLimit(2);
        }
        setAdapter(new UrlAdapter());
        if (mUrlList.size() > 1) {
            int half = Integer.MAX_VALUE / 2;
            setCurrentItem(half - half % mUrlList.size(), false);
        }
        startTimer();
        return this;
    }

    public void addBannerListener(OnClickBannerListener listener) {
        this.mListener = listener;
    }

    private void startTimer() {
        mHandler.removeCallbacks(mTurnTask);
        if (mAttached && mTimerSeconds > 0 && mUrlList.size() > 1) {
            mHandler.postDelayed(mTurnTask, mTimerSeconds * 1000L);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        startTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        mAttached = false;
        mHandler.removeCallbacks(mTurnTask);
        super.onDetachedFromWindow();
    }

    private class UrlAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mUrlList.size() <= 1 ? mUrlList.size() : Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int real = position % mUrlList.size();
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (mRoundCorners > 0) {
                final float radius = mRoundCorners * getResources().getDisplayMetrics().density;
                imageView.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                    }
                });
                imageView.setClipToOutline(true);
            }
            Glide.with(container.getContext()).load(mUrlList.get(real)).into(imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onBannerClick(real);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
