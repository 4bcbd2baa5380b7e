/*
 * Lets the user compose a post with a title, up to 300 characters of content, and either up to
 * nine images or one video, then submits it to the instaShotSave endpoint. Picked media are
 * uploaded at once through OkHttp, before submit. Each image upload adds its server URL to
 * imgUrlList, and a video upload sets videoUrl and videoImg. OkHttp callbacks write imgUrlList on
 * background threads under a lock on the list, and the UI thread reads it. setData snapshots
 * whatever URLs have arrived, so submitting before all uploads finish sends only those.
 */
package com.seltano.jkxr.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lcw.library.imagepicker.ImagePicker;
import com.lzy.okgo.convert.StringConvert;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.bean.ImgUpdateBean;
import com.seltano.jkxr.databinding.ActivityPushShotBinding;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.GsonUtil;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.BitmapUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FLog;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideLoader;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.MyLengthFilter;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.Utils;
import com.seltano.jkxr.view.LoadingView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PushShotActivity extends BaseActivity {


    ActivityPushShotBinding binding;
    /**
     * Request codes that onActivityResult uses to tell an image-picker result (110) from a
     * video-picker result (120).
     */
    private int REQUEST_SELECT_IMAGES_CODE = 110;
    private int REQUEST_SELECT_VIDEO_CODE = 120;
    /**
     * Local paths of the picked images; it also seeds the picker's previous selection, and its
     * size is the target count that uploads are measured against.
     */
    ArrayList<String> mImageList = new ArrayList<>();
    /**
     * Holds at most one path, because the video picker is capped at one item; the video frame's
     * click handler reads index 0.
     */
    ArrayList<String> mVideoList = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    private LoadingView loadingDialog;
    /**
     * Server URL of the uploaded video; when no images are picked, a non-empty value is what lets
     * submit send a video post.
     */
    private String videoUrl;
    private String videoImg;
    /**
     * Array snapshot of imgUrlList, rebuilt on every submit attempt.
     */
    private String[] imgUrl;
    /**
     * Server URLs of uploaded images in the order the responses arrive, which may differ from the
     * selection order; also used as the lock for every access.
     */
    private ArrayList<String> imgUrlList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_push_shot);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        initClick();
        // The dialog is not cancelable, so it stays up until the upload callbacks dismiss it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingView(mContext, R.style.customDialog);
            loadingDialog.setCancelable(false);
        }
        // Each grid cell decodes the full local file into a bitmap; a path that cannot be opened
        // yields a null bitmap. Tapping a cell opens MyBigphotoActivity with that path.
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_publish_img, mImageList) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {
                helper.setImageBitmap(R.id.iv_icon, getLoacalBitmap(item));
                helper.setOnClickListener(R.id.iv_icon, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("img", item);
                        startActivitys(mContext, MyBigphotoActivity.class, bundle);
                    }
                });
            }
        };
        // Three columns, so the nine-image maximum fills three rows.
        binding.rvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvImg.setAdapter(adapter);
    }

    /**
     * Submit starts disabled; it is enabled when the content is non-empty or after a successful
     * upload, and setData still checks title and content itself.
     */
    private void initClick() {
        binding.llTitle.tvRight.setText("提交");
        setEnable(false);
        binding.llTitle.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Images take priority: type "0" is chosen from the local selection, and type "1"
                // only when there are no images but an uploaded video URL exists.
                if (mImageList.size() > 0) {
                    setData("0");
                } else if (!TextUtils.isEmpty(videoUrl)) {
                    setData("1");
                } else {
                    FToast.show(mContext, "请选择图片或者视频");
                }

            }
        });
        // MyLengthFilter caps the input at 300 characters, and the counter below reports the
        // current length against that cap.
        binding.etContent.setFilters(new InputFilter[]{new MyLengthFilter(300, mContext)});
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, 12 typed characters show "12/300". Clearing the text disables
                // submit, even if media were uploaded.
                binding.tvAskNum.setText(s.toString().length() + "/300");
                if (s.length() > 0) {
                    setEnable(true);
                } else {
                    setEnable(false);
                }
            }
        });
        binding.flVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Only reachable after a video upload, which makes this frame visible, so
                // mVideoList holds one path by then.
                bundle.putString("url", mVideoList.get(0));
                startActivitys(mContext, LifeVideoPlayActivity.class, bundle);
            }
        });
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 opens the image picker and index 1 the video picker.
                BottomMenu.show(PushShotActivity.this, new String[]{"图片", "视频"}, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        switch (index) {
                            case 0:
                                // Passing mImageList restores the earlier selection, so the result
                                // is the full new set, and every image in it is uploaded again.
                                ImagePicker.getInstance()
                                        .setTitle("选择图片")//设置标题
                                        .showCamera(true)//设置是否显示拍照按钮
                                        .showImage(true)//设置是否展示图片
                                        .showVideo(false)//设置是否展示视频
                                        .setMaxCount(9)//设置最大选择数目
                                        .setImagePaths(mImageList)//保存上一次选择的状态
                                        .setImageLoader(new GlideLoader())//设置自定义图片加载器
                                        .start(PushShotActivity.this, REQUEST_SELECT_IMAGES_CODE);
                                break;
                            case 1:
                                // A video is allowed only while no images are selected, so a post
                                // carries one media type.
                                if (mImageList.size() == 0) {
                                    ImagePicker.getInstance()
                                            .setTitle("选择视频")//设置标题
                                            .showCamera(false)//设置是否显示拍照按钮
                                            .showImage(false)//设置是否展示图片
                                            .showVideo(true)//设置是否展示视频
                                            .setMaxCount(1)//设置最大选择数目
                                            .setImagePaths(mVideoList)//保存上一次选择的状态
                                            .setImageLoader(new GlideLoader())//设置自定义图片加载器
                                            .start(PushShotActivity.this, REQUEST_SELECT_VIDEO_CODE);
                                } else {
                                    FToast.show(mContext, "图片和视频不能一起选择哦");
                                }

                                break;
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            // The returned list replaces the field with a new object; the adapter is re-pointed to
            // it by setNewData once all uploads succeed.
            mImageList = data.getStringArrayListExtra("selectItems");
            // Cleared first so the URL count restarts from zero and is compared against the new
            // selection size.
            imgUrlList.clear();
            for (int i = 0; i < mImageList.size(); i++) {
                // Starts one concurrent upload per image, each compressed first. For three images,
                // three requests run, and the dialog closes when the third succeeds.
                updateIMg(BitmapUtil.compressImage(mContext, mImageList.get(i)));
            }

        } else if (requestCode == REQUEST_SELECT_VIDEO_CODE && resultCode == RESULT_OK) {
            mVideoList = data.getStringArrayListExtra("selectItems");
            // A cancelled or non-OK result matches neither branch and leaves the previous
            // selection untouched.
            updateVideo(new File(mVideoList.get(0)));
        }
    }

    /**
     * Returns null when the file cannot be opened; BitmapFactory also returns null for data it
     * cannot decode.
     */
    public static Bitmap getLoacalBitmap(String url) {
        try {

            FileInputStream fis = new FileInputStream(url);
            try {
                return BitmapFactory.decodeStream(fis);
            } finally {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Shows the dialog, sends the file with the user token, user id and device IP as form fields,
     * and handles the reply on an OkHttp background thread.
     */
    private void updateIMg(File file) {
        loadingDialog.show();
        HashMap<String, Object> uploadImgMap = new HashMap<>();
        uploadImgMap.put("userToken", SpUtil.getString("userToken"));
        uploadImgMap.put("userId", SpUtil.getString("user_id"));
        uploadImgMap.put("ip", Utils.getIPAddress(mContext));
        Request mRequest = finalOkGo.getFileRequest(Constant.URL.Api.upload_image, file, uploadImgMap);
        // A fresh client is built for each upload.
        final OkHttpClient client = new OkHttpClient();
        client.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onUploadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Starts true so that an error code or a parse exception still dismisses the
                // dialog; only a success can keep it open while other uploads are pending.
                boolean done = true;
                try {
                    String s = StringConvert.create().convertSuccess(response);
                    FLog.d("s==" + s);
                    ImgUpdateBean upDateBean = GsonUtil.stringToObject(s, ImgUpdateBean.class);
                    if (upDateBean.getCode() == 1) {
                        // Add and size check happen under one lock so concurrent callbacks each
                        // see a consistent count. With 3 selected, the second success gives done
                        // false, and the third gives true.
                        synchronized (imgUrlList) {
                            imgUrlList.add(upDateBean.getData().getUrl());
                            done = mImageList.size() == imgUrlList.size();
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Re-reads the count on the UI thread, because other callbacks may
                                // have added URLs since this one was posted.
                                int uploaded;
                                synchronized (imgUrlList) {
                                    uploaded = imgUrlList.size();
                                }
                                // The grid is refreshed and shown only once every selected image
                                // has a URL, which hides the video frame.
                                if (mImageList.size() == uploaded) {
                                    binding.rvImg.setVisibility(View.VISIBLE);
                                    binding.flVideo.setVisibility(View.GONE);
                                    adapter.setNewData(mImageList);
                                    if (mImageList.size() > 0) {
                                        setEnable(true);
                                    } else {
                                        setEnable(false);
                                    }
                                }
                            }
                        });

                    } else {
                        FToast.show(mContext, "上传失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onUploadFailed();
                }
                // Dismisses when the last upload finished or when this response was not a success.
                if (done && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

        });

    }

    /**
     * Same request shape as the image upload, but built for video; a success yields both the video
     * URL and a cover image path.
     */
    private void updateVideo(File file) {
        loadingDialog.show();
        HashMap<String, Object> uploadImgMap = new HashMap<>();
        uploadImgMap.put("userToken", SpUtil.getString("userToken"));
        uploadImgMap.put("userId", SpUtil.getString("user_id"));
        uploadImgMap.put("ip", Utils.getIPAddress(mContext));
        Request mRequest = finalOkGo.getFileVideoRequest(Constant.URL.Api.upload_video, file, uploadImgMap);
        final OkHttpClient client = new OkHttpClient();
        client.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onUploadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String s = StringConvert.create().convertSuccess(response);
                    FLog.d("s==" + s);
                    ImgUpdateBean upDateBean = GsonUtil.stringToObject(s, ImgUpdateBean.class);
                    if (upDateBean.getCode() == 1) {
                        // Written on the callback thread and read later by setData when type "1"
                        // is submitted.
                        videoUrl = upDateBean.getData().getUrl();
                        videoImg = upDateBean.getData().getImgPath();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                GlideUtil.intoDefault(mContext, videoImg, binding.video);
                                // Hiding the add button stops any further media from being picked
                                // after a video is in place.
                                binding.llAdd.setVisibility(View.GONE);
                                setEnable(true);
                                binding.flVideo.setVisibility(View.VISIBLE);
                                binding.rvImg.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        FToast.show(mContext, "上传失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after both the success branch and the caught exception, so the dialog
                // closes in either case.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });

    }


    /**
     * Called from OkHttp threads, so the dismiss and the toast are posted to the UI thread.
     */
    private void onUploadFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                FToast.show(mContext, "上传失败");
            }
        });
    }

    /**
     * Builds the post from the form plus the uploaded media, chosen by type, and finishes the
     * activity once the server returns code 1.
     */
    private void setData(String type) {
        String title = binding.etTitle.getText().toString().trim();
        String content = binding.etContent.getText().toString();
        // Copies the list under the lock because uploads may still be appending.
        synchronized (imgUrlList) {
            imgUrl = new String[imgUrlList.size()];
            imgUrlList.toArray(imgUrl);
        }
        // The title is trimmed before this check, but the content is sent as typed.
        if (TextUtils.isEmpty(title)) {
            FToast.show(mContext, "请输入标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            FToast.show(mContext, "请输入内容");
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("title", title);
        if (type.equals("0")) {
            // The URLs are sent in Arrays.toString format; for example, URLs u1 and u2 become
            // "[u1, u2]".
            hashMap.put("imagesImage", Arrays.toString(imgUrl));
        } else if (type.equals("1")) {
            hashMap.put("videoUrl", videoUrl);
            hashMap.put("videoImg", videoImg);
        }
        hashMap.put("type", type);//0是图片，1是视频
        // Every post from this screen is sent with classify "1".
        hashMap.put("classify", "1");
        hashMap.put("content", content);
        OkBase base = OkBaseUtil.getOkBase("post", Constant.URL.Api.instaShotSave, hashMap);
        finalOkGo.request(base, new com.seltano.jkxr.httpModule.callback.Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                // Any other code leaves the screen open and shows the server's message.
                if (data.getCode() == 1) {
                    FToast.show(mContext, "发布成功");
                    finish();
                } else {
                    FToast.show(mContext, data.getMsg());
                }
            }
        }, true);

    }

    /**
     * Sets the submit button's enabled state and colours its label: white when enabled, the theme
     * colour when disabled.
     */
    private void setEnable(boolean isShow) {
        if (isShow) {
            binding.llTitle.tvRight.setTextColor(getResources().getColor(R.color.white));
            binding.llTitle.llRight.setEnabled(isShow);
        } else {
            binding.llTitle.tvRight.setTextColor(getResources().getColor(R.color.theme_color));
            binding.llTitle.llRight.setEnabled(isShow);
        }
    }
}
