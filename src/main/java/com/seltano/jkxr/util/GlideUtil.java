/*
 * Wraps Glide 3 requests so images load with shared settings. URL loads for content go through
 * defaultRequest, which sets one placeholder and error drawable, caches on disk and turns off the
 * fade. The other methods skip the placeholder, add a cache signature, or turn the bitmap into a
 * circle.
 */
package com.seltano.jkxr.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.signature.StringSignature;
import com.seltano.jkxr.R;

/**
 * 图片加载（Glide 3.7）：统一的占位图、失败图、缓存策略
 */
public class GlideUtil {

    /** 网络图片，加载中 / 失败显示默认图 */
    public static void intoDefault(Context context, String url, ImageView imageView) {
        defaultRequest(context, url).into(imageView);
    }

    /**
     * 网络图片，tag 作为缓存签名（同一条目换图后不会显示旧缓存）
     *
     * @param tag 条目的标识，如 id；为空时不加签名
     */
    public static void intoDefault(Context context, String url, ImageView imageView, String tag) {
        DrawableRequestBuilder<String> request = defaultRequest(context, url);
        if (!TextUtils.isEmpty(tag)) {
            // The signature becomes part of the cache key, so the same URL with a different tag,
            // e.g. "a.jpg#42" versus "a.jpg#43", gets its own cache entry instead of reusing the
            // old one.
            request = request.signature(new StringSignature(url + "#" + tag));
        }
        request.into(imageView);
    }

    /** 本地资源图片 */
    public static void intoDefault(Context context, int resId, ImageView imageView) {
        // No placeholder or error drawable is set for resource loads.
        Glide.with(context)
                .load(resId)
                .into(imageView);
    }

    /** 启动页广告图：不显示占位图，原图缓存 */
    public static void intoDefaultAdvert(Context context, String url, ImageView imageView) {
        // SOURCE keeps only the downloaded original on disk, and no placeholder or error drawable
        // is set.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .dontAnimate()
                .into(imageView);
    }

    /** 用户头像：圆形，没有头像时显示默认头像 */
    public static void intoHeadImg(Context context, String url, ImageView imageView) {
        loadCirclePic(context, url, R.drawable.utils_head_default, imageView);
    }

    /** 圆形图片 */
    public static void loadCirclePic(final Context context, String url, int placeholder, ImageView imageView) {
        // asBitmap makes the target receive a Bitmap, which RoundedBitmapDrawable needs.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .centerCrop()
                .placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Only the loaded image passes through here, so the placeholder and error
                        // drawable are shown as given, not made circular.
                        RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circle.setCircular(true);
                        view.setImageDrawable(circle);
                    }
                });
    }

    /**
     * Returned before into so that callers can still add options such as a signature.
     */
    private static DrawableRequestBuilder<String> defaultRequest(Context context, String url) {
        return Glide.with(context)
                .load(url)
                .placeholder(R.drawable.utils_img_default)
                .error(R.drawable.utils_img_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate();
    }
}
