/*
 * Feeds a ViewPager with one full-screen ImageView per ImgsBean. instantiateItem builds the view,
 * loads the image through GlideUtil, adds the view to the container and returns it as the page
 * key. destroyItem removes that same view, so pages exist only while the pager keeps them.
 */
package com.seltano.jkxr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.seltano.jkxr.bean.ImgsBean;
import com.seltano.jkxr.util.GlideUtil;

import java.util.List;

/**
 * 看大图页面的 ViewPager 适配器：每页一张图片，完整显示在屏幕中间
 */
public class MyImageAdapter extends PagerAdapter {

    private final List<ImgsBean> list;
    private final Context mContext;

    public MyImageAdapter(List<ImgsBean> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages rather than an exception.
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Correct because instantiateItem returns the ImageView itself as the key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER scales the image to fit inside the view while keeping its aspect ratio, so a
        // wide or tall image is shown whole.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GlideUtil.intoDefault(mContext, list.get(position).getImage(), imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast works because the key object is always the ImageView built in instantiateItem.
        container.removeView((View) object);
    }
}
