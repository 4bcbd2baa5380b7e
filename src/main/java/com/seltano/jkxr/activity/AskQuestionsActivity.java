/*
 * Lets the user compose a complaint with an optional name and phone, a department, a title,
 * content and up to three photos, then posts it to the server. Picked photos are compressed and
 * uploaded one by one as soon as the picker returns, and each returned URL is collected in
 * imgUrlList. The department comes back from ChooseDpActivity through onActivityResult into
 * checkBean. setData validates the form, then sends the collected image URLs with the text fields,
 * so photos must finish uploading before submitting if they are to be included.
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
import com.seltano.jkxr.bean.DepartBean;
import com.seltano.jkxr.bean.ImgUpdateBean;
import com.seltano.jkxr.databinding.ActivityAskQuestionsBinding;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.GsonUtil;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.BitmapUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FLog;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideLoader;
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
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 我要投诉
 */

public class AskQuestionsActivity extends BaseActivity implements View.OnClickListener {


    private ActivityAskQuestionsBinding binding;
    /**
     * Request code that ties the image picker's result to the first branch of onActivityResult.
     */
    private int REQUEST_SELECT_IMAGES_CODE = 110;
    /**
     * Local file paths of the currently picked images; replaced wholesale by each picker result.
     */
    ArrayList<String> mImageList = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    private String[]imgUrl;
    private LoadingView loadingDialog;
    /**
     * Server URLs of uploaded images, appended in the order uploads complete rather than the order
     * the images were picked.
     */
    private List<String>imgUrlList= new ArrayList<>();
    /**
     * Department picked in ChooseDpActivity; setData refuses to submit while it is null.
     */
    DepartBean.DepartData checkBean;
    private int current=1;
    private int pendingUploads = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ask_questions);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        // Created once here and reused by every upload and by the submit request.
        if (loadingDialog == null) {
            loadingDialog = new LoadingView(mContext, R.style.customDialog);
        }
        initClick();
        initAdapter();
    }

    private void initAdapter() {
        // Grid of picked images, backed by mImageList; tapping an image opens MyBigphotoActivity
        // with that file path under the key "img".
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_publish_img,mImageList) {

            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Decodes the full file on every bind; a missing file gives a null bitmap.
                Bitmap bitmap = getLoacalBitmap(item);
                helper.setImageBitmap(R.id.iv_icon,bitmap);
                helper.setOnClickListener(R.id.iv_icon, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putString("img",item);
                        startActivitys(mContext, MyBigphotoActivity.class,b);
                    }
                });
            }
        };
        binding.rvImg.setLayoutManager(new GridLayoutManager(mContext,3));
        binding.rvImg.setAdapter(adapter);




    }

    private void initClick() {
        binding.llTitle.tvTitle.setText("投诉");
        binding.llTitle.llBack.setOnClickListener(this);
        binding.llAdd.setOnClickListener(this);
        binding.llChoose.setOnClickListener(this);
        binding.llTitle.llRight.setOnClickListener(this);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against the limit, e.g. 12 characters gives "12/300";
                // the 300 matches the limit given to the content filter below.
                binding.tvAskNum.setText(s.toString().length()+"/300");
            }
        });
        binding.etName.setFilters(new InputFilter[]{new MyLengthFilter(4, mContext)});
        binding.etTitle.setFilters(new InputFilter[]{new MyLengthFilter(30, mContext)});
        binding.etContent.setFilters(new InputFilter[]{new MyLengthFilter(300, mContext)});

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_right:
                setData();
                break;
            case R.id.ll_back:
                finish();
                break;

            case R.id.ll_add:
                // Picker allows the camera and still images only, at most three. It returns
                // through onActivityResult with request code 110.
                ImagePicker.getInstance()
                        .setTitle("选择图片")
                        .showCamera(true)
                        .showImage(true)
                        .showVideo(false)
                        .setMaxCount(3)
                        .setImagePaths(mImageList)
                        .setImageLoader(new GlideLoader())
                        .start(this, REQUEST_SELECT_IMAGES_CODE);

                break;

            case R.id.ll_choose:
                Intent intent = new Intent();
                intent.setClass(mContext,ChooseDpActivity.class);
                // 10086 must match the request code checked in onActivityResult.
                startActivityForResult(intent,10086);
                break;

            default:
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode==REQUEST_SELECT_IMAGES_CODE&&resultCode == RESULT_OK) {

           // The adapter keeps the old list until every new upload has returned a URL.
           mImageList = data.getStringArrayListExtra("selectItems");
           // Clearing means a new selection uploads every image again, including ones already
           // uploaded.
           imgUrlList.clear();
            for (int i=0;i<mImageList.size();i++){
             File file= BitmapUtil.compressImage(mContext,mImageList.get(i));
             updateIMg(file);
           }


        }else if (requestCode==10086&&data!=null){
            DepartBean.DepartData depart = (DepartBean.DepartData) data.getSerializableExtra("data");
            // confirming without a selection returns no department
            if (depart != null) {
                checkBean = depart;
                binding.tvDepart.setText(checkBean.getName());
            }
        }
    }

    /**
     * Reads a local file path into a Bitmap. It returns null when the file cannot be opened.
     */
    public static Bitmap getLoacalBitmap(String url) {
        try (FileInputStream fis = new FileInputStream(url)) {
            return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uploads one compressed image with the stored user token, user id and device IP, and records
     * the returned URL. The call runs asynchronously, so several uploads can be in flight at once.
     */
    private void updateIMg(File file) {
        pendingUploads++;
        final List<String> picked = mImageList;
        loadingDialog.show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));
        params.put("ip", Utils.getIPAddress(mContext));

        final Request requests = finalOkGo.getFileRequest(Constant.URL.Api.upload_image, file, params);

        final OkHttpClient mClient = new OkHttpClient();

        // OkHttp delivers this callback off the main thread, which is why the view update is
        // posted with runOnUiThread.
        mClient.newCall(requests).enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {

               try {
                   StringConvert stringConvert = StringConvert.create();
                   String s = stringConvert.convertSuccess(response);
                   FLog.d("s==" + s);
                   ImgUpdateBean bean = (ImgUpdateBean) GsonUtil.stringToObject(s, ImgUpdateBean.class);
                   if (bean.getCode() == 1) {
                       // Only a response code of 1 counts as success and contributes a URL.
                       final String url = bean.getData().getUrl();
                       runOnUiThread(new Runnable() {
                           @Override
                           public void run() {
                               if (picked != mImageList) {
                                   return;
                               }
                               imgUrlList.add(url);
                               // The grid appears only once the URL count equals the picked count,
                               // e.g. 3 picked and 3 uploaded. If one upload fails, the counts
                               // never match and the new images stay hidden.
                               if (mImageList.size()==imgUrlList.size()){
                                   binding.rvImg.setVisibility(View.VISIBLE);
                                   adapter.setNewData(mImageList);
                               }
                           }
                       });

                   } else {
                       FToast.show(mContext, "上传失败");
                   }
               }catch (Exception e){
                   e.printStackTrace();
               }
               // The dialog is dismissed once the last pending upload has responded.
               onUploadDone();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FToast.show(mContext, "上传失败");
                    }
                });
                onUploadDone();
            }

        });
    }

    private void onUploadDone() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pendingUploads--;
                if (pendingUploads == 0 && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Validates the form in a fixed order and stops at the first missing field with a toast. It
     * then posts the complaint, and on success closes the screen.
     */
    private void setData() {
        String content = binding.etContent.getText().toString();
        String title = binding.etTitle.getText().toString();
        String name = binding.etName.getText().toString();
        String phone = binding.etPhone.getText().toString();
        boolean checked = binding.cbNm.isChecked();
        // A checked box gives check 1, which makes name and phone optional.
        int check = 0;
        if (checked){
            check = 1;
        }else {
            check = 0;
        }
        if (check==0){
            if (TextUtils.isEmpty(name)){
                FToast.show(mContext,"请填写姓名");
                return;
            }
            if (TextUtils.isEmpty(phone)){
                FToast.show(mContext,"请填写手机号");
                return;
            }
        }
        if (checkBean ==null){
            FToast.show(mContext,"请选择部门");
            return;
        }

        if (TextUtils.isEmpty(title)) {
            FToast.show(mContext, "请填写标题");
            return;
        }
        if (TextUtils.isEmpty(content)){
            FToast.show(mContext,"请填写内容");
            return;
        }
        // XOR flips the flag: checked gives anonymityType 0, unchecked gives 1.
        int anonymityType =  check^1;

        // Copies the URLs collected so far, so uploads still running at submit time are left out.
        imgUrl = new String[imgUrlList.size()];
        imgUrlList.toArray(imgUrl);


        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", SpUtil.getString("userToken"));
        params.put("userId", SpUtil.getString("user_id"));
        params.put("title",title);
        params.put("details",content);
        params.put("orgId",checkBean.getId());
        params.put("anonymityType",anonymityType);
        // Type 2 is sent when there are no image URLs and 0 otherwise. Arrays.toString joins the
        // URLs as "[u1, u2]".
        if (imgUrlList.size()==0){
     params.put("type",2);
}else {
     params.put("type",0);
     params.put("imagesImage", Arrays.toString(imgUrl));
}
        // Name and phone are sent only when the box is unchecked, matching the case where they
        // were required above.
        if (anonymityType==1){
            params.put("name", name);
            params.put("phone", phone);
        }

        OkBase okBase = OkBaseUtil.getOkBase("post",Constant.URL.Api.transactionSave,params);
        finalOkGo.request(okBase, new com.seltano.jkxr.httpModule.callback.Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.getCode()==1){
                    FToast.show(mContext,"发布成功");
                    finish();

                }else {
                    FToast.show(mContext,bean.getMsg());
                }
            }
        },true);


    }

}
