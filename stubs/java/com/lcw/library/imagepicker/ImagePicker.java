/*
 * Stand-in for ImagePicker (com.lcw.library.imagepicker, not served by any registry). There is no
 * gallery here: the builder keeps the settings the callers pass, and start() opens
 * activity.ImagePickerActivity for a result, which at once returns the paths chosen beforehand with
 * setNextSelection (at most maxCount of them) under EXTRA_SELECT_IMAGES with RESULT_OK, or
 * RESULT_CANCELED when nothing was chosen (as when the user backs out of the gallery).
 * Test hook: ImagePicker.setNextSelection(List<String> paths); the choice is used by one start().
 */
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.lcw.library.imagepicker.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImagePicker {

    /** 返回结果中已选文件路径(ArrayList<String>)的键 */
    public static final String EXTRA_SELECT_IMAGES = "selectItems";

    private static ImagePicker sInstance;
    /** 下一次选择要返回的文件路径,由测试给出 */
    private static ArrayList<String> sNextSelection;

    private String title;
    private boolean showCamera;
    private boolean showImage = true;
    private boolean showVideo = true;
    private int maxCount = 1;
    /** 上一次已选的路径 */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private ImageLoader imageLoader;

    private ImagePicker() {
    }

    public static synchronized ImagePicker getInstance() {
        if (sInstance == null) {
            sInstance = new ImagePicker();
        }
        return sInstance;
    }

    public ImagePicker setTitle(String title) {
        this.title = title;
        return this;
    }

    public ImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        this.showImage = showImage;
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }

    public ImagePicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public ImagePicker setImagePaths(ArrayList<String> imagePaths) {
        this.imagePaths = imagePaths;
        return this;
    }

    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class), requestCode);
    }

    /** 测试用:给出下一次 start() 返回的文件路径;null 表示用户未选择(取消) */
    public static synchronized void setNextSelection(List<String> paths) {
        sNextSelection = paths == null ? null : new ArrayList<>(paths);
    }

    /** 取出下一次选择(只用一次),最多 maxCount 个;未给出时为 null */
    public static synchronized ArrayList<String> takeNextSelection() {
        ArrayList<String> selection = sNextSelection;
        sNextSelection = null;
        if (selection != null) {
            int max = getInstance().maxCount;
            while (max > 0 && selection.size() > max) {
                selection.remove(selection.size() - 1);
            }
        }
        return selection;
    }
}
