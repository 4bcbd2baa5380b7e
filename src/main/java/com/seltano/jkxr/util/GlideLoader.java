/*
 * Adapts Glide to the image picker's ImageLoader interface. Both load calls fetch the path into
 * the view using the view's own context, so loadPreImage behaves exactly like loadImage.
 */
package com.seltano.jkxr.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.utils.ImageLoader;
import com.seltano.jkxr.application.NewApplication;

/**
 * 图片加载框架(Glide实现)
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext()).load(imagePath).into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext()).load(imagePath).into(imageView);
    }

    /**
     * Uses the static context held by NewApplication, since no view is passed in here.
     */
    @Override
    public void clearMemoryCache() {
        //清除Glide内存缓存
        Glide.get(NewApplication.context).clearMemory();
    }
}
