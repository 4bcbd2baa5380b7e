/*
 * Stand-in for ImagePicker's (com.lcw.library.imagepicker, not served by any registry) image loader interface:
 * the picker shows thumbnails and previews through the app's implementation (util/GlideLoader).
 */
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {

    void loadImage(ImageView imageView, String imagePath);

    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
