/*
 * Builds the settings screen: onCreate inflates the bound layout, builds the clear-cache
 * confirmation dialog, then wires every row in initClick from values held in SpUtil. Most rows
 * write a preference, launch another activity through startActivitys, or open the dialer. Logout
 * and account cancellation run the same teardown: they wipe all preferences, finish every tracked
 * activity, start LoginActivity and post a "loginExit" event. Clearing the cache runs clearCache
 * on a worker thread, which reports back through the Handler so the size label is only touched on
 * the main thread.
 */
package com.seltano.jkxr.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cn.jiguang.api.utils.JCollectionAuth;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.InputDialog;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.EventBean;
import com.seltano.jkxr.databinding.ActivitySetupBinding;
import com.seltano.jkxr.util.ActivityManager;
import com.seltano.jkxr.util.CacheDataManager;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.InstallationUtil;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.Utils;

import org.greenrobot.eventbus.EventBus;

public class SetupActivity extends BaseActivity {

    /**
     * Set in onCreate before initDialog and initClick run; every listener and the Handler reach
     * the views through it.
     */
    ActivitySetupBinding binding;

    /**
     * Built once in initDialog and reused on every tap of the cache row, which shows it only when
     * the size label is not the empty-cache text.
     */
    Dialog dialog;
    AlertDialog.Builder builder;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setup);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        // Both setup calls run in onCreate, so dialog is already built by the time the cache row
        // can be tapped and call dialog.show().
        initDialog();
        initClick();
    }

    private void initDialog() {
        builder = new AlertDialog.Builder(mContext);
        builder.setMessage("确认删除所有缓存吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clearing works on files and then sleeps, so it runs off the main thread; the
                // label is refreshed later through handler, not here.
                new Thread(new clearCache()).start();
            }
        });
        // The listener is empty because the dialog closes itself on either button, so cancelling
        // only dismisses it.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog = builder.create();
    }

    private void initClick() {
        // The saved flag is restored before the listener is attached, so this initial setChecked
        // does not write the preference back or call setAuth.
        binding.swJpush.setChecked(SpUtil.getBoolean("jpush"));
        binding.swJpush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpUtil.put("jpush", isChecked);
                // The choice is stored and passed to JCollectionAuth in the same callback, so the
                // saved flag and the authorization state change together.
                JCollectionAuth.setAuth(mContext, isChecked);
            }
        });

        binding.rlCancellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text the user types is never read; pressing OK alone runs the same teardown
                // as the logout button.
                InputDialog.show(((AppCompatActivity) mContext), "注销账号",
                        "注销账号是不可恢复的操作，请您慎重考虑！申请注销后，15天内未登录即完成交口通账号注销。15天内登录该账号可解除注销申请", "确定", "取消")
                        .setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                                FToast.show(mContext,"您的申请我们已收到，祝您生活愉快");
                                // Preferences are cleared before LoginActivity starts, so the
                                // login screen and any "loginExit" subscriber find no saved
                                // session.
                                SpUtil.clear();
                                // finishAll closes every activity that ActivityManager tracks,
                                // this one included, before the login screen is launched from the
                                // same context.
                                ActivityManager.getInstance().finishAll();
                                startActivitys(mContext, LoginActivity.class, null);
                                EventBus.getDefault().post(new EventBean("loginExit", ""));
                                return false;
                            }
                        });

            }
        });

        // Both account rows are shown only while "is_login" is set, so logged-out users cannot
        // reach the cancellation or logout handlers.
        if (SpUtil.getBoolean("is_login")) {
            binding.rlCancellation.setVisibility(View.VISIBLE);
            binding.tvLoginOut.setVisibility(View.VISIBLE);
        } else {
            binding.rlCancellation.setVisibility(View.GONE);
            binding.tvLoginOut.setVisibility(View.GONE);
        }
        String textSize = SpUtil.getString("text_size");
        // An empty or missing "text_size" falls back to the standard label, which matches items[1]
        // in the size picker below.
        if (TextUtils.isEmpty(textSize)) {
            binding.tvSize.setText("标准");
        } else {
            binding.tvSize.setText(textSize);
        }
        binding.llTitle.tvTitle.setText("设置");
        // If getTotalCacheSize throws, the exception is printed and the label keeps its layout
        // text.
        try {
            String totalCacheSize = CacheDataManager.getTotalCacheSize(mContext);
            binding.tvCache.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.rlUodate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the version check with the shared finalOkGo; a downloaded package is
                // installed later in onActivityResult.
                new InstallationUtil().getVersion((AppCompatActivity) mContext, finalOkGo, true);
            }
        });
        binding.tvVersion.setText(InstallationUtil.getLocalVersionName(mContext));

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpUtil.clear();
                ActivityManager.getInstance().finishAll();
                startActivitys(mContext, LoginActivity.class, null);
                EventBus.getDefault().post(new EventBean("loginExit", ""));
            }
        });
        binding.rlFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitys(mContext, FeedbackActivity.class, null);
            }
        });
        binding.rlCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only an exact match with "0.0Byte" counts as empty, so a zero size written any
                // other way still opens the confirmation dialog.
                if ("0.0Byte".equals(binding.tvCache.getText().toString().trim())) {
                    FToast.show(SetupActivity.this, "暂无缓存");
                    return;
                }
                dialog.show();
            }
        });
        binding.rlAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitys(mContext, AboutActivity.class, null);
            }
        });

        binding.tvComplaints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialed number is the label's own text, so changing that text in the layout
                // changes the number.
                callPhone(binding.tvComplaints.getText().toString().trim());
            }
        });

        binding.tvComplaintsPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(binding.tvComplaintsPhone.getText().toString().trim());
            }
        });

        binding.rlEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.copy(mContext, binding.tvEmail.getText().toString().trim());
                FToast.showLong(mContext,"邮箱已复制");
            }
        });

        binding.rlProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both agreement rows open UserAgreementActivity; "number" carries the key of the
                // document to load and "title" its heading.
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("number", "APP_USER_AGREEMENT");
                startActivitys(mContext, UserAgreementActivity.class, bundle);
            }
        });

        binding.rlYszc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("number", "APP_YSZC");
                startActivitys(mContext, UserAgreementActivity.class, bundle);
            }
        });

        binding.rlTextSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mContext);
                builder.setTitle("请选择字号");
                final String[] items = new String[]{"小", "标准", "大", "特大"};
                String size = binding.tvSize.getText().toString();
                // -1 means no item is preselected; it stays -1 if the label matches none of the
                // four sizes.
                int id = -1;
                if (!TextUtils.isEmpty(size)) {
                    // The bound of 4 equals items.length. For example, a label of "大" sets id to
                    // 2, and setSingleChoiceItems then shows that item as checked.
                    for (int i = 0; i < 4; i++) {
                        if (size.equals(items[i])) {
                            id = i;
                        }
                    }
                }
                builder.setSingleChoiceItems(items, id, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped index into items, so the label and the stored
                        // "text_size" always hold one of the four strings.
                        String size = items[which];
                        binding.tvSize.setText(size);
                        SpUtil.put("text_size", size);
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the install request code is handled. The apk path is rebuilt from
        // Constant.destFileDir plus the fixed file name, and resultCode is not checked.
        if (requestCode == InstallationUtil.requestCode) {
            InstallationUtil.installUseAS(mContext, Constant.destFileDir(mContext) + "jiaokou.apk");
        }
    }

    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        callIntent.setData(data);
        startActivity(callIntent);
    }

    /**
     * The Handler is created on the main thread, so its messages run there. For what 0, sent by
     * clearCache, it re-reads the cache size and updates the label.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==0){
                try {
                    binding.tvCache.setText(CacheDataManager.getTotalCacheSize(mContext));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    // 清除缓存
    class clearCache implements Runnable {
        /**
         * The task clears the cache, waits one second, then measures it again. The label is
         * refreshed only if the new size string starts with "0", so a partial clear leaves the old
         * size on screen.
         */
        public void run() {
            try {
                CacheDataManager.clearAllCache(mContext);
                Thread.sleep(1000);
                String str = CacheDataManager.getTotalCacheSize(mContext);
                if (str.startsWith("0")) {
                    handler.sendEmptyMessage(0);
                }
            } catch (Exception e) {
            }
        }
    }
}
