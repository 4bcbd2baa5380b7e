/*
 * Shows one image full screen. The "img" extra is loaded through GlideUtil when it contains
 * "http", and is otherwise decoded from a local file path by getLoacalBitmap. Tapping the back
 * area or the image closes the screen.
 */
package com.seltano.jkxr.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.databinding.ActivityMyBigphotoBinding;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.view.ScaleViewAttacher;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class MyBigphotoActivity extends BaseActivity {
    ActivityMyBigphotoBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_my_bigphoto);
        setImmersiveStatusBar(true,getResources().getColor(R.color.black));
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The "img" extra is read without a fallback, so callers are expected to supply it.
        String url = getIntent().getExtras().getString("img");
        // Any value containing "http" is treated as a remote URL; anything else is treated as a
        // file path.
        if (url.contains("http") || url.contains("https")){
           GlideUtil.intoDefault(mContext,url,binding.bigImg);
        }else {
            // When the file cannot be opened the bitmap is null, and the view is then left without
            // an image.
            Bitmap bitmap = getLoacalBitmap(url); //从本地取图片(在cdcard中获取)
            binding.bigImg.setImageBitmap(bitmap); //设置Bitmap
        }

        //图片点击事件
        binding.bigImg.setOnScaleTapListener(new ScaleViewAttacher.OnScaleTapListener() {
            @Override
            public void onScaleTap(View view, float scaleX, float scaleY) {
                finish();
            }
        });
    }



    /**
     * 加载本地图片
     * @param url 本地文件路径
     * @return 图片，文件不存在时为 null
     */
    public static Bitmap getLoacalBitmap(String url) {
        // Try-with-resources closes the stream on every path. decodeStream returns null when the
        // bytes cannot be decoded, and a missing file also ends in null.
        try (FileInputStream fis = new FileInputStream(url)) {
            return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

}
