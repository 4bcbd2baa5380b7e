/*
 * Edits the signed-in user's profile. The values shown are read from local preferences. Every edit
 * goes through update, which posts one field along with the stored token, user id and IP: typed
 * dialog text, a gender choice, or an uploaded avatar URL. A code 1 reply saves the returned user
 * info, and the screen is redrawn from preferences. Changing the avatar takes two steps: the
 * picked file is uploaded with a separate OkHttp call, and the returned URL is then saved through
 * update under the icon key.
 */
package com.seltano.jkxr.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.lcw.library.imagepicker.ImagePicker;
import com.lzy.okgo.convert.StringConvert;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.ImgUpdateBean;
import com.seltano.jkxr.bean.UserBean;
import com.seltano.jkxr.databinding.ActivityUserInfoBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.util.GsonUtil;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideLoader;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.UserUtil;
import com.seltano.jkxr.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * 个人资料：头像、昵称、简介、性别、所在区域，修改后保存到服务器
 */
public class UserInfoActivity extends BaseActivity {
    /**
     * Request code that onActivityResult checks to recognise the avatar picker's result.
     */
    private static final int REQUEST_HEAD_IMG = 100;
    private ActivityUserInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("个人资料");
        binding.llTitle.llBack.setOnClickListener(v -> finish());
        showUser();
        // The picker allows one image, from the gallery or the camera, and no video; the choice
        // comes back through onActivityResult.
        binding.rlHeadImg.setOnClickListener(v -> ImagePicker.getInstance()
                .setTitle("选择头像")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setMaxCount(1)
                .setImageLoader(new GlideLoader())
                .start(UserInfoActivity.this, REQUEST_HEAD_IMG));
        // Each row opens the same input dialog with its current stored value and names the server
        // field it changes: realName, bio or comeFrom.
        binding.rlNickName.setOnClickListener(v -> input("昵称", SpUtil.getString("real_name"), "realName"));
        binding.rlInfo.setOnClickListener(v -> input("简介", SpUtil.getString("intro"), "bio"));
        binding.rlQuyu.setOnClickListener(v -> input("所在区域", SpUtil.getString("ADDRESS"), "comeFrom"));
        // Gender is sent at once on tap, as "1" or "2"; showUser maps the stored value back to the
        // radio buttons.
        binding.rbM.setOnClickListener(v -> update("gender", "1"));
        binding.rbW.setOnClickListener(v -> update("gender", "2"));
        binding.rlRealName.setOnClickListener(v -> UserUtil.YRove(mContext, finalOkGo));
    }

    /**
     * Reads only from preferences; it runs again after a successful update so the screen shows the
     * newly saved values.
     */
    private void showUser() {
        GlideUtil.intoHeadImg(mContext, SpUtil.getString("headImg"), binding.ivHead);
        binding.tvNickName.setText(SpUtil.getString("real_name"));
        binding.tvInfo.setText(SpUtil.getString("intro"));
        binding.tvQuyu.setText(SpUtil.getString("ADDRESS"));
        // A stored gender other than "1" or "2" leaves both buttons unchecked.
        binding.rbM.setChecked("1".equals(SpUtil.getString("gender")));
        binding.rbW.setChecked("2".equals(SpUtil.getString("gender")));
    }

    private void input(String title, String value, final String key) {
        final EditText editText = new EditText(mContext);
        editText.setText(value);
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is trimmed before sending, and an empty field is still sent as
                        // an empty value.
                        update(key, editText.getText().toString().trim());
                    }
                })
                .show();
    }

    /** 修改一项资料，成功后保存返回的用户信息 */
    private void update(String key, String value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", SpUtil.getString("userToken"));
        map.put("userId", SpUtil.getString("user_id"));
        map.put("ip", Utils.getIPAddress(mContext));
        map.put(key, value);
        finalOkGo.request(OkBaseUtil.getOkBase("post", Constant.URL.Api.UPDATE_USERINFO, map), new Callback<UserBean>() {
            @Override
            public void onSuccess(UserBean data) {
                if (data.getCode() == 1) {
                    // Only code 1 saves the returned user and redraws the screen; the server
                    // message is shown in either case.
                    UserUtil.saveUserInfo(data.getData());
                    showUser();
                }
                FToast.show(mContext, data.getMsg());
            }
        }, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, and only the first selected path is
        // used.
        if (requestCode == REQUEST_HEAD_IMG && resultCode == RESULT_OK && data != null) {
            List<String> paths = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
            if (paths != null && !paths.isEmpty()) {
                uploadHeadImg(new File(paths.get(0)));
            }
        }
    }

    private void uploadHeadImg(File file) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", SpUtil.getString("userToken"));
        map.put("userId", SpUtil.getString("user_id"));
        map.put("ip", Utils.getIPAddress(mContext));
        // finalOkGo only builds the file request here; a new OkHttpClient sends it asynchronously
        // instead of going through finalOkGo.request.
        new OkHttpClient().newCall(finalOkGo.getFileRequest(Constant.URL.Api.upload_image, file, map)).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp reports results off the main thread, so each toast and the follow-up
                // update are posted with runOnUiThread.
                runOnUiThread(() -> FToast.show(mContext, "上传失败"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is read and parsed on the background thread; any conversion or
                    // parse error falls into the catch and shows the same failure toast.
                    String s = StringConvert.create().convertSuccess(response);
                    final ImgUpdateBean bean = GsonUtil.stringToObject(s, ImgUpdateBean.class);
                    runOnUiThread(() -> {
                        // An upload counts as done only with code 1 and a non-empty URL; that URL
                        // is then saved as the icon field, and the avatar reloads on success.
                        if (bean.getCode() == 1 && !TextUtils.isEmpty(bean.getData().getUrl())) {
                            update("icon", bean.getData().getUrl());
                        } else {
                            FToast.show(mContext, "上传失败");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(() -> FToast.show(mContext, "上传失败"));
                }
            }
        });
    }
}
