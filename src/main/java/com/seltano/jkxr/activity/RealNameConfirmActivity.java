/*
 * Lets the user enter a real name and ID number and submit them for review, and pick front and
 * back ID photos that are compressed and uploaded separately. onCreate reads the stored approve
 * flag to decide whether the submit button is active, fills the fields from an optional serialized
 * bean passed in the intent, then wires the listeners. The two photo areas open an image picker
 * under different request codes. onActivityResult sends each result by code to its own upload
 * method, which posts the compressed file with the token, user id and IP through a new OkHttp
 * client off the main thread. Submission sends only the name and number, through the shared
 * request helper.
 */
package com.seltano.jkxr.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.kongzue.dialog.v3.CustomDialog;
import com.lcw.library.imagepicker.ImagePicker;
import com.lzy.okgo.convert.StringConvert;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.AutonymSelectBean;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.bean.ImgBean;
import com.seltano.jkxr.databinding.ActivityRealNameConfirmBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.GsonUtil;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.BitmapUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FLog;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideLoader;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RealNameConfirmActivity extends BaseActivity {
    ActivityRealNameConfirmBinding binding;
    private String cardName;
    private String cardNum;
    /**
     * Paths returned by the picker for the front photo; replaced by each new result.
     */
    ArrayList<String> mImageList1 = new ArrayList<>();
    ArrayList<String> mImageList2 = new ArrayList<>();
    private AutonymSelectBean.DataBean bean;
    /**
     * 相册请求码
     */
    private int REQUEST_SELECT_IMAGES_CODE1 = 101;
    /**
     * Back-photo code; it must differ from the front code 101 so onActivityResult can tell the two
     * picks apart.
     */
    private int REQUEST_SELECT_IMAGES_CODE2 = 102;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_real_name_confirm);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));

        binding.llTitle.tvTitle.setText("实名认证");
        // The extra may be absent, which is why the fields are filled only when bean is non-null.
        bean = (AutonymSelectBean.DataBean) getIntent().getSerializableExtra("bean");
        String approve = SpUtil.getString("approve");
        // A stored "0" disables the button as already approved; "1", "2" and any other value fall
        // to the shared case that enables submission.
        switch (approve) {
            case "0":
            //认证已通过
            binding.btnSubmit.setText("认证已通过");
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setBackground(getResources().getDrawable(R.drawable.bg_btn_18));
            break;
            default:
            case "1":
            case "2":
            binding.btnSubmit.setText("提交审核");
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setBackground(getResources().getDrawable(R.drawable.shape_login));
            break;
        }
        if (bean != null) {
            binding.etCardName.setText(bean.getCardName());
            binding.etCardNum.setText(bean.getCardNum());
        }
        // Listeners are set last, after the button state and the prefilled text are in place.
        intiClick();
    }

    private void intiClick() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateUserStatus();
            }
        });
        binding.llAddZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks a single image, with camera allowed and no video; the result comes back to
                // onActivityResult under code 101.
                ImagePicker imagePicker = ImagePicker.getInstance()
                        .setTitle("选择图片")   //设置标题
                        .showCamera(true)  //设置是否显示拍照按钮
                        .showImage(true)   //设置是否显示图片
                        .showVideo(false)   //设置是否显示视频
                        .setMaxCount(1)   //设置最大选择图片数目
                        .setImageLoader(new GlideLoader());   //设置自定义图片加载器
                imagePicker.start(RealNameConfirmActivity.this, REQUEST_SELECT_IMAGES_CODE1);
            }
        });
        binding.llAddF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePicker imagePicker = ImagePicker.getInstance()
                        .setTitle("选择图片")   //设置标题
                        .showCamera(true)  //设置是否显示拍照按钮
                        .showImage(true)   //设置是否显示图片
                        .showVideo(false)   //设置是否显示视频
                        .setMaxCount(1)   //设置最大选择图片数目
                        .setImageLoader(new GlideLoader());   //设置自定义图片加载器
                imagePicker.start(RealNameConfirmActivity.this, REQUEST_SELECT_IMAGES_CODE2);
            }
        });
    }

    /**
     * 提交审核
     */
    private void updateUserStatus() {
        // Trimmed, so a name of only spaces counts as empty and blocks the request.
        cardName = binding.etCardName.getText().toString().trim();
        cardNum = binding.etCardNum.getText().toString().trim();
        if (TextUtils.isEmpty(cardName)) {
            FToast.show(mContext, "输入真实姓名");
            return;
        }
        // When the ID number check returns false the method stops without sending anything.
        if (!Utils.isLegalId(mContext, cardNum)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("cardName", cardName);
        params.put("cardNum", cardNum);
        // The photos are not part of this request; they were sent earlier by the upload methods.
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.autonymUpdate, params);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // Code 1 closes the screen after the toast; other codes show the server message
                // and keep the form open.
                if (baseBean.getCode() == 1) {
                    FToast.show(mContext, "已上传成功，待管理员审核");
                    finish();
                } else {
                    FToast.show(mContext, baseBean.getMsg());
                }
            }
        }, false);
    }

    /**
     * Shows a custom dialog whose ok button only toasts and whose close button dismisses it.
     */
    public void alertDialog() {
        CustomDialog.show(this, R.layout.dialog_realname_success, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                v.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FToast.show(mContext, "前往");
                    }
                });
                v.findViewById(R.id.ll_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled pick leaves the placeholder and the image
        // lists unchanged. The placeholder is hidden before the upload starts, and the failure
        // paths show it again.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE1 && resultCode == RESULT_OK) {

            binding.tvZ.setVisibility(View.GONE);
            // The picker returns the chosen paths under "selectItems"; with the max count at 1,
            // index 0 is the single pick.
            mImageList1 = data.getStringArrayListExtra("selectItems");
            // The image is compressed to a file first, and that file is what gets uploaded.
            File file = BitmapUtil.compressImage(mContext, mImageList1.get(0));
            updateImgZ(file);
            data.getStringArrayListExtra("selectItems").clear();
        } else if (requestCode == REQUEST_SELECT_IMAGES_CODE2 && resultCode == RESULT_OK) {

            binding.tvF.setVisibility(View.GONE);
            // Same flow as the front photo, but for the back photo's list, placeholder and upload
            // method.
            mImageList2 = data.getStringArrayListExtra("selectItems");
            File file = BitmapUtil.compressImage(mContext, mImageList2.get(0));
            updateImgF(file);
            data.getStringArrayListExtra("selectItems").clear();
        }
    }

    /**
     * 上传图片
     *
     */
    private void updateImgZ(File file) {

        // Form fields sent next to the file: the stored token and user id plus the device IP.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", SpUtil.getString("userToken"));
        map.put("userId", SpUtil.getString("user_id"));
        map.put("ip", Utils.getIPAddress(mContext));

        Request request = finalOkGo.getFileRequest(Constant.URL.Api.upload_image, file, map);
        // A new client is built for each upload; its callbacks run on an OkHttp worker thread,
        // which is why view changes go through runOnUiThread.
        OkHttpClient mOkHttpClient = new OkHttpClient();
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
//回调
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure restores the front placeholder so the user can pick again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvZ.setVisibility(View.VISIBLE);
                        FToast.show(mContext, "上传失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is read as a string and parsed into ImgBean, where code 1 means the
                    // upload succeeded.
                    String s = StringConvert.create().convertSuccess(response);
                    FLog.d("s==" + s);
                    ImgBean baseBean = (ImgBean) GsonUtil.stringToObject(s, ImgBean.class);
                    if (baseBean.getCode() == 1) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    } else {
                        FToast.show(mContext, "上传失败");
                    }

                } catch (Exception e) {
                    // A failure to read or parse the response is treated like a network failure:
                    // the placeholder comes back and the failure toast is shown.
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.tvZ.setVisibility(View.VISIBLE);
                            FToast.show(mContext, "上传失败");
                        }
                    });
                }
            }
        });
    }

    /**
     * Mirrors updateImgZ for the back photo: a network failure restores tvF, while an exception
     * when reading the response is only printed.
     */
    private void updateImgF(File file) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", SpUtil.getString("userToken"));
        map.put("userId", SpUtil.getString("user_id"));
        map.put("ip", Utils.getIPAddress(mContext));

        Request request = finalOkGo.getFileRequest(Constant.URL.Api.upload_image, file, map);
        OkHttpClient mOkHttpClient = new OkHttpClient();
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            //回调
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the back placeholder again after a network failure.
                        binding.tvF.setVisibility(View.VISIBLE);
                        FToast.show(mContext, "上传失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String s = StringConvert.create().convertSuccess(response);
                    FLog.d("s==" + s);
                    ImgBean imgBean = (ImgBean) GsonUtil.stringToObject(s, ImgBean.class);
                    if (imgBean.getCode() == 1) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    } else {
                        FToast.show(mContext, "上传失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Decodes the image at a local path; the finally block closes the stream even if decoding
     * throws, and a missing file returns null.
     */
    public static Bitmap getLoacalBitmap(String url) {
        try {
            FileInputStream fis = new FileInputStream(url);
            try {
                // BitmapFactory returns null here when the file's bytes cannot be decoded as an
                // image.
                return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片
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


}
