/*
 * Full-screen image pager. It reads a start index and a list of image beans from the launching
 * intent, shows them in a ViewPager with an "n/total" counter, and keeps currentPosition and url
 * matched to the visible page. The save button asks Glide for url as a bitmap and hands it to
 * saveImage. saveImage writes a JPEG into a folder under the public Pictures directory, then
 * galleryAddPic asks the media scanner to index it. saveBitmap is a separate public path that
 * writes under DCIM, picks the folder by Build.BRAND, and registers the file with MediaStore.
 */
package com.seltano.jkxr.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.seltano.jkxr.R;
import com.seltano.jkxr.adapter.MyImageAdapter;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.ImgsBean;
import com.seltano.jkxr.databinding.ActivityMyPhotoListBinding;
import com.seltano.jkxr.util.FLog;
import com.seltano.jkxr.util.FToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Random;

public class MyPhotoListActivity extends BaseActivity {

    ActivityMyPhotoListBinding binding;
    /**
     * 当前图片位置
     */
    private int currentPosition = 0;

    private List<ImgsBean> list;
    /**
     * Image address of the page being shown. The save button reads only this field, so it has to
     * be reassigned whenever the page changes.
     */
    private String url;
    MyImageAdapter myImageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_photo_list);
        setImmersiveStatusBar(true, getResources().getColor(R.color.black));
        // The launcher must put both "currentPosition" and "img". The index has to lie inside the
        // list, because list.get is called on it below.
        currentPosition = getIntent().getExtras().getInt("currentPosition");
        list = getIntent().getParcelableArrayListExtra("img");
        myImageAdapter = new MyImageAdapter(list, mContext);
        binding.imgViewPage.setAdapter(myImageAdapter);
        // The page listener is attached only after this call, so the counter and url for the first
        // page are set by hand on the next two lines. For example, index 2 in a list of 5 shows
        // "3/5".
        binding.imgViewPage.setCurrentItem(currentPosition);
        binding.tvNum.setText((currentPosition + 1) + "/" + list.size());
        url = list.get(currentPosition).getImage();
        binding.imgViewPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Updating both fields here makes the next save use the image now on screen.
                currentPosition = position;
                binding.tvNum.setText((currentPosition + 1) + "/" + list.size());
                url = list.get(currentPosition).getImage();
            }
        });

        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Glide loads asynchronously. saveImage runs only once onResourceReady delivers
                // the decoded bitmap, and it uses whatever url held at the time of the tap.
                Glide.with((Context) mContext)
                        .load(url)
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                                saveImage(resource);
                            }
                        });

            }
        });
    }

    private void saveImage(Bitmap bitmap) {
        Random rand = new Random();
        // The name is built from the current millisecond. Two saves in the same millisecond get
        // the same name, and the second write replaces the first.
        String filename = "JPEG_down" + System.currentTimeMillis() + ".jpg";
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/jiaokouIMG");
        // isSuccess starts true, so an existing folder skips mkdirs. If mkdirs fails, nothing is
        // written and no message appears.
        boolean isSuccess = true;
        if (!file.exists()) {
            isSuccess = file.mkdirs();
        }
        if (isSuccess) {
            FileOutputStream fos = null;
            File file1 = new File(file, filename);
            String fileUrl = file1.getAbsolutePath();

            try {
                fos = new FileOutputStream(file1);
                // Quality 100 keeps full JPEG quality. The stream is closed before the result is
                // checked, and the scan request and toast follow only when compress reports
                // success.
                boolean isSaved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
                if (isSaved) {
                    galleryAddPic(fileUrl);
                    FToast.show(mContext, "图片保存到" + fileUrl);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with a file Uri for the given absolute path, so
     * the media scanner indexes the new file.
     */
    private void galleryAddPic(String fileUrl) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(fileUrl);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }


    public void saveBitmap(Bitmap bm) {
        FLog.d("Build.BRAND============" + Build.BRAND);
        String file_name = "JPEG_down" + System.currentTimeMillis() + ".jpg";
        String storePath = "";
        // Build.BRAND is compared with case-sensitive equals. For example, a brand of "Xiaomi"
        // does not match "xiaomi" and falls through to the plain DCIM folder.
        if (Build.BRAND.equals("xiaomi")) {  //小米手机
            storePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + file_name;
        } else if (Build.BRAND.equals("Huawei")) {  //华为手机
            storePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + file_name;
        } else {  //其他手机
            storePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + file_name;
        }

        File appDir = new File(storePath);
        // Any existing file at the target path is removed before a new one is opened there.
        if (appDir.exists()) {
            appDir.delete();
        }

        try {
            FileOutputStream fos = new FileOutputStream(appDir);
            // Quality 90. Flush, close, MediaStore insertion and the toast all happen only when
            // compress returns true.
            boolean isSaveSuccess = bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            if (isSaveSuccess) {
                fos.flush();
                fos.close();
                //保存图片到手机相册
                MediaStore.Images.Media.insertImage(getContentResolver(), appDir.getAbsolutePath(), file_name, null);
                FToast.show(mContext, "图片保存到手机相册" + file_name);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + storePath)));
    }
}
