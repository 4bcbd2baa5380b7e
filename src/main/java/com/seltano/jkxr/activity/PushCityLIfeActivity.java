/*
 * Builds the form for posting a city-life entry: a title, a name, a phone number and body text,
 * plus either up to three pictures or one video. Each picked image is compressed and uploaded at
 * once on OkHttp background threads, and each returned URL is appended to imgUrlList. The image
 * grid is shown only when the number of URLs equals the number of picked paths. A successful video
 * upload stores its URL in videoUrl and swaps the grid for a video preview. The title bar's right
 * button checks the uploads, picks a post type from what was uploaded, validates the fields and
 * posts everything to the save endpoint, closing the screen on success.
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
import com.lcw.library.imagepicker.ImagePicker;
import com.lzy.okgo.convert.StringConvert;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.bean.ImgUpdateBean;
import com.seltano.jkxr.databinding.ActivityPushCityLifeBinding;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PushCityLIfeActivity extends BaseActivity {
    ActivityPushCityLifeBinding binding;
    /**
     * Passed to ImagePicker.start and matched in onActivityResult to recognise an image pick
     * result.
     */
    private int                 REQUEST_SELECT_IMAGES_CODE = 110;
    /**
     * Matched in onActivityResult to recognise a video pick result, whose first path is then
     * uploaded.
     */
    private int                 REQUEST_SELECT_VIDEO_CODE  = 120;
    /**
     * Each image pick replaces this reference rather than filling the list, so the adapter sees
     * the new paths only after setNewData is called in the upload callback.
     */
    ArrayList<String>           mImageList        = new ArrayList<>();//保存一下选择图片的路径
    ArrayList<String>           mVideoList        = new ArrayList<>();//保存一下选择视频的路径
    private LoadingView     loadingDialog;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    /**
     * Synchronized because upload callbacks add to it on OkHttp worker threads, while the UI
     * thread reads its size in the submit check and the completion check.
     */
    private List<String>                             imgUrlList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Filled from imgUrlList only at submit time, so Arrays.toString can send all URLs as one
     * string; for example, two URLs a and b become "[a, b]".
     */
    private String[] imgUrl;
    /**
     * Written on a worker thread by the video upload callback; if it is non-empty and no images
     * were picked, the post type is 1.
     */
    private String   videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_push_city_life);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        initClick();
        // The dialog is created once and made non-cancelable so it stays up until an upload
        // callback dismisses it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingView(mContext, R.style.customDialog);
            loadingDialog.setCancelable(false);
        }
        // The adapter captures the list object that mImageList points to now; later picks reach it
        // only through setNewData.
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_publish_img, mImageList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Decodes the whole file on the UI thread each time a cell is bound; a null bitmap
                // from a failed read is passed straight to the view.
                helper.setImageBitmap(R.id.iv_icon, getLoacalBitmap(item));
                helper.setOnClickListener(R.id.iv_icon, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("img", item);
                        // Tapping a thumbnail opens the full-size viewer with the local path under
                        // the key "img".
                        startActivitys(mContext, MyBigphotoActivity.class, bundle);
                    }
                });
            }
        };
        // Three columns match the picker's maximum of three images, so the images fill a single
        // row.
        binding.rvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvImg.setAdapter(adapter);
    }

    private void initClick() {
        binding.llTitle.tvRight.setText("提交");
        // Read once and captured by the submit listener; "1" and "2" choose the title, other
        // values keep the layout's title but are still sent to the server.
        String  classify = getIntent().getStringExtra("classify");
        if ("1".equals(classify)) {
            binding.llTitle.tvTitle.setText("发布求职招聘");
        } else if ("2".equals(classify)) {
            binding.llTitle.tvTitle.setText("发布生意转让");
        }
        binding.llTitle.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Images take priority over a video, and a video over text only, so type 0 is sent
                // whenever any image is picked.
                if (mImageList.size() > 0) {
                    // imgUrlList is cleared on every pick and filled asynchronously, so fewer URLs
                    // than paths means uploads are still running; a failed upload adds nothing, so
                    // the counts match only after a pick whose uploads all succeed.
                    if (imgUrlList.size() < mImageList.size()) {
                        FToast.show(mContext, "图片未上传完成");
                        return;
                    }
                    setData("0", classify);
                } else if (!TextUtils.isEmpty(videoUrl)) {
                    setData("1", classify);
                } else {
                    setData("2", classify);
                }
            }
        });
        binding.flVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // This frame becomes visible only after a video upload succeeds, and by then
                // mVideoList holds the picked path at index 0.
                bundle.putString("url", mVideoList.get(0));
                startActivitys(mContext,LifeVideoPlayActivity.class,bundle);
            }
        });
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked paths come back in onActivityResult under REQUEST_SELECT_IMAGES_CODE.
                ImagePicker.getInstance()
                           .setTitle("选择图片")//设置标题
                           .showCamera(true)//设置是否显示拍照按钮
                           .showImage(true)//设置是否展示图片
                           .showVideo(false)//设置是否展示视频
                           .setMaxCount(3)//设置最大选择图片数目
                           .setImagePaths(mImageList)//保存上一次选择图片的状态
                           .setImageLoader(new GlideLoader())//设置自定义图片加载器
                           .start(PushCityLIfeActivity.this, REQUEST_SELECT_IMAGES_CODE);
            }
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against the 300-character limit set on the content
                // field below, for example "12/300".
                binding.tvAskNum.setText(s.toString().length() + "/300");
            }
        });
        // The limits passed to MyLengthFilter are 4 for the name, 30 for the title and 300 for the
        // content; the last matches the counter's denominator.
        binding.etName.setFilters(new InputFilter[]{new MyLengthFilter(4, mContext)});
        binding.etTitle.setFilters(new InputFilter[]{new MyLengthFilter(30, mContext)});
        binding.etContent.setFilters(new InputFilter[]{new MyLengthFilter(300, mContext)});
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // One upload starts per image, and the uploads run at the same time, so URLs land in
        // imgUrlList in the order they finish, not in the order the images were picked.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            mImageList = data.getStringArrayListExtra("selectItems");
            imgUrlList.clear();
            for (int i = 0; i < mImageList.size(); i++) {
                // Each picked path is first passed through BitmapUtil.compressImage, and the File
                // it returns is what gets uploaded.
                updateIMg(BitmapUtil.compressImage(mContext, mImageList.get(i)));
            }
        } else if (requestCode == REQUEST_SELECT_VIDEO_CODE && resultCode == RESULT_OK) {
            mVideoList = data.getStringArrayListExtra("selectItems");
            // Only the first selected video is uploaded.
            updateVideo(new File(mVideoList.get(0)));
        }
    }

    /**
     * Opens the path as a file and decodes it; it returns null when the file can't be read, and
     * the try-with-resources block closes the stream in both cases.
     */
    public static Bitmap getLoacalBitmap(String url) {
        try (FileInputStream fis = new FileInputStream(url)) {
            return BitmapFactory.decodeStream(fis);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sends one image with the user token, the user id and the IP address as form parameters; the
     * callbacks run off the UI thread.
     */
    private void updateIMg(File file) {
        loadingDialog.show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));
        params.put("ip", Utils.getIPAddress(mContext));
        Request request = finalOkGo.getFileRequest(Constant.URL.Api.upload_image, file, params);
        // A new OkHttpClient is built for each upload, and enqueue returns at once.
        new OkHttpClient().newCall(request)
                          .enqueue(new Callback() {
                              @Override
                              public void onFailure(Call call, IOException e) {
                                  onUploadFailed();
                              }

                              @Override
                              public void onResponse(Call call, Response response) throws IOException {
                                  try {
                                      String s = StringConvert.create().convertSuccess(response);
                                      FLog.d("s==" + s);
                                      ImgUpdateBean imgUpdateBean = GsonUtil.stringToObject(s, ImgUpdateBean.class);
                                      // A code of 1 marks success; the URL is added before the UI
                                      // task is posted, so the size comparison on the UI thread
                                      // already counts it.
                                      if (imgUpdateBean.getCode() == 1) {
                                          imgUrlList.add(imgUpdateBean.getData()
                                                                      .getUrl());
                                          runOnUiThread(new Runnable() {
                                              @Override
                                              public void run() {
                                                  // Only the upload that brings the URL count up to
                                                  // the number of picked paths reveals the grid; with
                                                  // three images, the third response to arrive does
                                                  // this.
                                                  if (mImageList.size() == imgUrlList.size()) {
                                                      binding.rvImg.setVisibility(View.VISIBLE);
                                                      binding.flVideo.setVisibility(View.GONE);
                                                      adapter.setNewData(mImageList);
                                                  }
                                              }
                                          });
                                      } else {
                                          FToast.show(mContext, "上传失败");
                                      }
                                  } catch (Exception e) {
                                      e.printStackTrace();
                                  }
                                  // Placed after the try block so the dialog closes on a success
                                  // code, a failure code or an exception.
                                  if (loadingDialog.isShowing())
                                      loadingDialog.dismiss();

                              }
                          });
    }

    /**
     * Shared by the network-failure path of both uploads; it moves to the UI thread to close the
     * dialog and show the toast.
     */
    private void onUploadFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
                FToast.show(mContext, "上传失败");
            }
        });
    }

    /**
     * Same flow as the image upload but with the video request builder and endpoint, and only one
     * file is uploaded.
     */
    private void updateVideo(File file) {
        loadingDialog.show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));
        params.put("ip", Utils.getIPAddress(mContext));
        Request request = finalOkGo.getFileVideoRequest(Constant.URL.Api.upload_video, file, params);
        new OkHttpClient().newCall(request)
                          .enqueue(new Callback() {
                              @Override
                              public void onFailure(Call call, IOException e) {
                                  onUploadFailed();
                              }

                              @Override
                              public void onResponse(Call call, Response response) throws IOException {
                                  try {
                                      String s = StringConvert.create().convertSuccess(response);
                                      FLog.d("s==" + s);
                                      ImgUpdateBean imgUpdateBean = GsonUtil.stringToObject(s, ImgUpdateBean.class);
                                      if (imgUpdateBean.getCode() == 1) {
                                          videoUrl = imgUpdateBean.getData()
                                                                  .getUrl();
                                          runOnUiThread(new Runnable() {
                                              @Override
                                              public void run() {
                                                  // The preview frame comes from the image path
                                                  // returned by the server, not from the local file.
                                                  GlideUtil.intoDefault(mContext, imgUpdateBean.getData()
                                                                                               .getImgPath(), binding.video);
                                                  // Hiding the add button stops images from being
                                                  // picked once a video is attached, and the image
                                                  // grid is hidden as well.
                                                  binding.llAdd.setVisibility(View.GONE);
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
                                  if (loadingDialog.isShowing())
                                      loadingDialog.dismiss();
                              }
                          });
    }

    /**
     * type: 0 图片, 1 视频, 2 纯文字
     */
    private void setData(String type, String classify) {
        // The fields are checked in order: title, name, phone via Utils.isMobileNO, then content;
        // the first failure shows a toast and aborts.
        String content = binding.etContent.getText().toString().trim();
        String title = binding.etTitle.getText().toString().trim();
        String name  = binding.etName.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            FToast.show(mContext, "请输入标题");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            FToast.show(mContext, "请输入姓名");
            return;
        }
        if (!Utils.isMobileNO(phone)) {
            FToast.show(mContext, "请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            FToast.show(mContext, "请输入内容");
            return;
        }
        imgUrl = new String[imgUrlList.size()];
        imgUrlList.toArray(imgUrl);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));
        // Type 0 sends only the image URLs, type 1 sends only the video URL, and type 2 sends
        // neither.
        if (type.equals("0")) {
            params.put("imagesImage", Arrays.toString(imgUrl));
        } else if (type.equals("1")) {
            params.put("videoUrls", videoUrl);
        }
        params.put("type", type);
        params.put("classify", classify);
        params.put("title", title);
        params.put("content", content);
        params.put("name", name);
        params.put("phone", phone);

        // On code 1 the screen closes; any other code shows the server's message and keeps the
        // form filled.
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.cityLifeSave, params);
        finalOkGo.request(okBase, new com.seltano.jkxr.httpModule.callback.Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean o) {
                if (o.getCode() == 1) {
                    FToast.show(mContext, "发布成功");
                    finish();
                } else {
                    FToast.show(mContext, o.getMsg());
                }
            }


        }, true);

    }
}
