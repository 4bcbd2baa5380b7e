/*
 * Lets the user write a post of up to 300 characters and attach either up to three images or one
 * video, then submits it as a circle post. Media chosen in the picker are uploaded right away,
 * each in its own OkHttp call. The URLs returned are kept in imgUrlList, or in videoUrl and
 * videoImg for a video. When all uploads for the current image batch have come back, the image
 * grid is shown. The title-bar submit button picks the post type from what has been uploaded:
 * images give "0", a video gives "1", and anything else gives "3". setEnable is the single place
 * that turns that button on or off; both the text watcher and the upload callbacks call it.
 */
package com.seltano.jkxr.activity;

import android.content.Context;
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
import com.seltano.jkxr.databinding.ActivityPublishCircleBinding;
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
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PushCircleActivity extends BaseActivity {

    private LoadingView loadingDialog;
    /**
     * Request codes used by onActivityResult to tell an image-picker result (110) from a
     * video-picker result (120).
     */
    private int REQUEST_SELECT_IMAGES_CODE = 110;
    private int REQUEST_SELECT_VIDEO_CODE = 120;

    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    ActivityPublishCircleBinding binding;

    /**
     * Local paths of the selected images. onActivityResult replaces the whole list, so the grid
     * adapter only shows the new list after setNewData.
     */
    ArrayList<String> mImageList = new ArrayList<String>();

    /**
     * Local path of the selected video; the picker is limited to one item, so only index 0 is
     * used.
     */
    ArrayList<String> mVideoList = new ArrayList<String>();

    /**
     * Filled from imgUrlList in setData just before it is sent.
     */
    private String imgUrl[];
    private String videoUrl;
    private String videoImg;

    /**
     * Server URLs of the images in the current batch, in the order the uploads finish. Submitting
     * is allowed only once it is as long as mImageList.
     */
    private ArrayList<String> imgUrlList = new ArrayList<>();

    /**
     * Raised each time a new image batch is picked. Each upload callback records the value it
     * started with, and results from an older batch are thrown away.
     */
    private int uploadGeneration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_circle);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));

        initClick();


        if (loadingDialog == null) {
            loadingDialog = new LoadingView(mContext, R.style.customDialog);
            // Not cancelable, so the user cannot dismiss the loading dialog while an upload is
            // still running.
            loadingDialog.setCancelable(false);
        }


        //初始化
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_publish_img, mImageList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // The thumbnail is decoded from the local file on each bind; if decoding fails,
                // getLoacalBitmap returns null.
                helper.setImageBitmap(R.id.iv_icon, PushCircleActivity.getLoacalBitmap(item));

                helper.setOnClickListener(R.id.iv_icon, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("img", item);
                        startActivitys(mContext, MyBigphotoActivity.class, bundle);
                    }
                });
            }
        };


        binding.rvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvImg.setAdapter(adapter);
    }

    private void initClick() {
        binding.llTitle.tvRight.setText("提交");

        // Submit starts disabled until there is text or an upload has finished.
        setEnable(false);
        binding.llTitle.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Images take priority over video. If the image uploads have not all returned, for
                // example 2 of 3, the user sees a wait message and nothing is sent.
                if (mImageList.size() > 0) {
                    if (imgUrlList.size() < mImageList.size()) {
                        FToast.show(mContext, "图片上传中，请稍候");
                        return;
                    }
                    setData("0");
                } else if (!TextUtils.isEmpty(videoUrl)) {
                    setData("1");
                } else {
                    // With no images and no video URL, the post is sent as text only with type
                    // "3".
                    setData("3");
                }
            }
        });

        // Limits the content to 300; the counter below shows the current length out of that same
        // 300.
        binding.etContent.setFilters(new InputFilter[]{new MyLengthFilter(300, mContext)});
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                binding.tvAskNum.setText(editable.toString().length() + "/300");

                // Emptying the text disables submit even when media have been uploaded; uploading
                // media turns it on again.
                if (editable.length() > 0) {
                    setEnable(true);
                } else {
                    setEnable(false);
                }


            }
        });


        // Plays the first selected video. This frame is only made visible after a video upload
        // succeeds.
        binding.flVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", mVideoList.get(0));
                startActivitys(mContext, LifeVideoPlayActivity.class, bundle);
            }
        });

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //获取相册
        binding.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both storage and camera permissions must be granted before the media menu opens,
                // since the image picker can also take photos.
                AndPermission.with((Context) PushCircleActivity.this.mContext)
                        .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                //已经获取到
                                openImg();
                            }
                        })
                        .onDenied(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                FToast.show(PushCircleActivity.this.mContext, "请您同意权限，以便上传照片或拍照");
                            }
                        })
                        .start();

            }
        });
    }

    public void openImg() {

        String[] strings = {"图片", "视频"};

        BottomMenu.show(PushCircleActivity.this, strings, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {

                // Index 0 is images and index 1 is video, in the order of the menu labels.
                if (index == 0) {
                    ImagePicker picker = ImagePicker.getInstance()
                            .setTitle("选择图片")//设置标题
                            .showCamera(true)//设置是否显示拍照按钮
                            .showImage(true)//设置是否展示图片
                            .showVideo(false)//设置是否展示视频
                            .setMaxCount(3)//设置最大选择图片数目
                            .setImagePaths(mImageList)//保存上一次选择图片的状态，如果不需要可以忽略
                            .setImageLoader(new GlideLoader());//设置自定义图片加载器
                    picker.start(PushCircleActivity.this, REQUEST_SELECT_IMAGES_CODE);//REQEST_SELECT_IMAGES_CODE为Intent调用的requestCode
                } else if (index == 1){
                    // A video can be picked only while no images are selected, which keeps a post
                    // to a single media type.
                    if (mImageList.size() == 0) {
                        ImagePicker picker = ImagePicker.getInstance()
                                .setTitle("选择视频")//设置标题
                                .showCamera(false)//设置是否显示拍照按钮
                                .showImage(false)//设置是否展示图片
                                .showVideo(true)//设置是否展示视频
                                .setMaxCount(1)//设置最大选择数目
                                .setImagePaths(mVideoList)//保存上一次选择的状态，如果不需要可以忽略
                                .setImageLoader(new GlideLoader());//设置自定义图片加载器
                        picker.start(PushCircleActivity.this, REQUEST_SELECT_VIDEO_CODE);

                    } else {
                        FToast.show(mContext, "图片和视频不能一起选择哦");
                    }
                }
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            // The picker returns the full selection, not just the additions, so the whole batch is
            // uploaded again from the start.
            mImageList = data.getStringArrayListExtra("selectItems");//获取选择的图片
            imgUrlList.clear();
            // Clearing the URLs and raising the generation together means uploads still running
            // from the previous batch cannot add their URLs to this one.
            uploadGeneration++;
            for (int i = 0; i < mImageList.size(); i++) {
                //获取图片
                File file = BitmapUtil.compressImage(mContext, mImageList.get(i));
                updateIMg(file);
            }
        } else if (requestCode == REQUEST_SELECT_VIDEO_CODE && resultCode == RESULT_OK) {
            mVideoList = data.getStringArrayListExtra("selectItems");//获取选择的视频
            File fileVideo = new File(mVideoList.get(0));
            updateVideo(fileVideo);
        }

    }


    /**
     * Static so the adapter can call it. Returns null when the file cannot be opened, for example
     * a missing path, and try-with-resources closes the stream in every case.
     */
    public static Bitmap getLoacalBitmap(String url) {
        try (FileInputStream fis = new FileInputStream(url)) {
            return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void updateIMg(File file) {

        loadingDialog.show();
        // Stored before the call so that the callback can check whether a newer batch has been
        // picked since.
        final int generation = uploadGeneration;

        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));
        params.put("ip", Utils.getIPAddress(mContext));

        Request mRequest = finalOkGo.getFileRequest(Constant.URL.Api.upload_image, file, params);

        // The call runs on OkHttp's own thread, so changes to the views are posted back with
        // runOnUiThread.
        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(mRequest);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {

                    String s = StringConvert.create().convertSuccess(response);
                    FLog.d("s==" + s);
                    final ImgUpdateBean imgUpdateBean = GsonUtil.stringToObject(s, ImgUpdateBean.class);

                    if (imgUpdateBean.getCode() == 1) {
                        final String url = imgUpdateBean.getData().getUrl();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Example: three images are picked (generation 1), then two others
                                // are picked (generation 2). A late generation-1 URL is dropped
                                // here, so imgUrlList counts only the two new uploads.
                                if (generation != uploadGeneration) {
                                    return;
                                }
                                imgUrlList.add(url);
                                //处理
                                if (mImageList.size() == imgUrlList.size()) {
                                    binding.rvImg.setVisibility(View.VISIBLE);
                                    binding.flVideo.setVisibility(View.GONE);
                                    adapter.setNewData(mImageList);
                                    if (mImageList.size() > 0){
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
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            FToast.show(mContext, "上传失败");
                        }
                    });
                }

                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });

    }

    private void updateVideo(File file) {

        loadingDialog.show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));
        params.put("ip", Utils.getIPAddress(mContext));

        Request mRequest = finalOkGo.getFileVideoRequest(Constant.URL.Api.upload_video, file, params);

        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(mRequest);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {

                    String s = StringConvert.create().convertSuccess(response);
                    FLog.d("s==" + s);
                    final ImgUpdateBean imgUpdateBean = GsonUtil.stringToObject(s, ImgUpdateBean.class);

                    if (imgUpdateBean.getCode() == 1) {
                        // Stored before posting to the UI thread; setData reads them when the post
                        // type is "1".
                        videoUrl = imgUpdateBean.getData().getUrl();
                        videoImg = imgUpdateBean.getData().getImgPath();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //处理
                                GlideUtil.intoDefault(mContext, imgUpdateBean.getData().getImgPath(), binding.video);
                                // Hides the add button, so no more media can be picked after a
                                // video has been uploaded.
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

                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });

    }



    /**
     * type is "0", "1" or "3" as chosen by the submit click; only "0" sends imgUrls and only "1"
     * sends the video fields.
     */
    private void setData(String type) {
        String content = binding.etContent.getText().toString();

        imgUrl = new String[imgUrlList.size()];
        imgUrlList.toArray(imgUrl);

        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", SpUtil.getString("userToken"));
        map.put("userId", SpUtil.getString("user_id"));
        if (type.equals("0")) {
            // The URLs are sent as one string in Arrays.toString form, for example "[u1, u2]" for
            // two images.
            map.put("imgUrls", Arrays.toString(imgUrl));
        } else if (type.equals("1")){
            map.put("videoUrl", videoUrl);
            map.put("videoImg", videoImg);
        }
        map.put("type", type);
        map.put("content", content);

        OkBase go = OkBaseUtil.getOkBase("post", Constant.URL.Api.circlesSave, map);
        finalOkGo.request(go, new com.seltano.jkxr.httpModule.callback.Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean info) {
                if (info.getCode() == 1) {
                    FToast.show(mContext, "发布成功");

                    finish();
                } else {
                    FToast.show(mContext, info.getMsg());
                }
                // Hides the keyboard after any server reply, whether the post succeeded or not.
                hindView();

            }
        }, true);
    }

    public void hindView(){
        List<View> editList = new ArrayList<>();
        editList.add(binding.etContent);
        hideSoftKeyboard(mContext, editList);
    }


    /**
     * The same flag sets both the click state and the text colour, so the button's look always
     * matches whether it can be clicked.
     */
    private void setEnable(boolean b) {
        if (b){
            binding.llTitle.tvRight.setTextColor(getResources().getColor(R.color.white));
            binding.llTitle.llRight.setEnabled(b);
        } else {
            binding.llTitle.tvRight.setTextColor(getResources().getColor(R.color.gray));
            binding.llTitle.llRight.setEnabled(b);
        }
    }
}
