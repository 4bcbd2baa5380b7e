/*
 * Checks the server for a newer app version, downloads the APK and hands it to the system
 * installer. getVersion posts the local version name, and when compareVersion finds the server
 * version higher, installProcess asks for storage access and shows the update dialog. The dialog's
 * update button asks for storage and camera access, then download saves the file as jiaokou.apk in
 * Constant.destFileDir. When the download finishes, initFirst makes sure installs are allowed and
 * verifies the package name and signature before launching the installer. The progressDialog field
 * is shared between getVersion and download, and each of them replaces it.
 */
package com.seltano.jkxr.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.seltano.jkxr.bean.VersionBean;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.request.FinalOkGo;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class InstallationUtil {

    private ProgressDialog progressDialog;


    /**
     * Only a response with code 1 is acted on. isToast decides whether the user is told that the
     * app is already current, so a silent background check can pass false.
     */
    public void getVersion(final AppCompatActivity context, final FinalOkGo finalOkGo, final boolean isToast) {

        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressNumberFormat("%1d kb/%2d kb");

        HashMap<String, Object> map = new HashMap<>();
        map.put("versionId", getLocalVersionName(context));
        map.put("type", "1");

        finalOkGo.request(OkBaseUtil.getOkBase("post", Constant.URL.Api.getVersion, map), new Callback<VersionBean>() {
            @Override
            public void onSuccess(VersionBean bean) {
                if (bean.getCode() == 1) {
                    // A result of 1 means the server's version is strictly higher than the
                    // installed one. Equal or older versions fall through to the optional toast.
                    int isUpdate = compareVersion(bean.getData().getVersion(), getLocalVersionName(context));

                    if (isUpdate == 1) {
                        installProcess(finalOkGo, context, bean);
                    } else {
                        if (isToast)
                        FToast.showLong(context, "当前已是最新版本");
                    }
                }
            }
        }, false);


    }

    /**
     * 版本号比较
     */
    public static int compareVersion(String version, String otherVersion) {
        //相等
        if (version.equals(otherVersion))
            return 0;

        // The split takes a regex, so the dot is escaped. Every part must parse as an integer, or
        // Integer.parseInt throws NumberFormatException; an empty string gives one empty part and
        // also throws.
        String[] versionArr = version.split("\\.");
        String[] otherVersionArr = otherVersion.split("\\.");
        int idx = 0;
        int minLength = Math.min(versionArr.length, otherVersionArr.length);//取最小长度值

        int diff = 0;
        // The assignment inside the condition keeps the first non-zero difference in diff when the
        // loop stops early. For "1.10" against "1.9", idx 1 gives 10 - 9 = 1, so the method
        // returns 1.
        while (idx < minLength
                && (diff = Integer.parseInt(versionArr[idx]) - Integer.parseInt(otherVersionArr[idx])) == 0) {
            ++idx;
        }
        //如果已经分出大小，则直接返回，如果未分出大小，则比较剩余的子版本号，有非零子版本的为大；

        if (diff == 0) {
            for (int i = idx; i < versionArr.length; i++) {
                if (Integer.parseInt(versionArr[i]) > 0) {
                    return 1;

                }
            }
            for (int i = idx; i < otherVersionArr.length; i++)
                if (Integer.parseInt(otherVersionArr[i]) > 0) {
                    return -1;
                }
            return 0;
        }
        return diff > 0 ? 1 : -1;
    }

    /**
     * Returns the empty string when the package lookup fails. compareVersion cannot parse that
     * value.
     */
    public static String getLocalVersionName(Context ctx) {
        String localVersion = "";
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    /**
     * When forceUpdate is anything other than 0, no cancel button is added and the dialog is not
     * cancelable, so the update button is the only way out. The download starts only after the
     * storage and camera groups are granted; a denial only shows a toast.
     */
    public void showUpdate(final AppCompatActivity context, final FinalOkGo finalOkGo, final String url, String description, int forceUpdate) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("发现新版本");
        builder.setMessage(description);
        builder.setCancelable(false);


        builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                AndPermission.with(context)
                        .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                download(context, finalOkGo, url);
                            }
                        })
                        .onDenied(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                FToast.show(context, "请您同意权限，以便下载最新版");
                            }
                        }).start();

            }
        });
        if (forceUpdate == 0)
            builder.setNegativeButton("不更新", null);


        builder.show();
    }

    /**
     * The file name here must stay identical to the one initFirst builds. The empty params map is
     * passed because the request builder takes one.
     */
    private void download(final AppCompatActivity context, final FinalOkGo okGo, String url) {

        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressNumberFormat("%1d kb/%2d kb");


        HashMap<String, Object> params = new HashMap<>();

        okGo.download(
                new OkBase.Builder()
                        .setRequestType("downloadFile")
                        .setRequestUrl(url)
                        .setParams(params)
                        .build(),
                Constant.destFileDir(context),
                "jiaokou.apk",
                new Callback() {
                    @Override
                    public void onSuccess(Object o) {

                        progressDialog.dismiss();

                        // The activity passed in is reused to start the install step once the file
                        // is saved.
                        initFirst(context);
                    }

                    @Override
                    public void onDownloadProgress(long written, long totalSize, float percent, long speed) {
                        // The dialog is titled and shown again on every progress callback. Calling
                        // show on a dialog that is already visible keeps it on screen.
                        super.onDownloadProgress(written, totalSize, percent, speed);

                        progressDialog.setTitle("正在更新");
                        progressDialog.setMax((int) totalSize);
                        progressDialog.setProgress((int) percent);
                        progressDialog.incrementProgressBy((int) written);
                        progressDialog.show();
                    }

                    @Override
                    public void onFailed(ErrorInfo errorInfo) {
                        super.onFailed(errorInfo);
                        progressDialog.dismiss();
                    }
                }
        );

    }


    /**
     * Storage must be granted before the update dialog appears. No denial handler is set, so
     * refusing silently ends the update.
     */
    public void installProcess(final FinalOkGo finalOkGo, final AppCompatActivity context, final VersionBean versionBean) {

        AndPermission.with(context)
                .permission(Permission.Group.STORAGE)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {

                        showUpdate(context, finalOkGo, versionBean.getData().getUrl(), versionBean.getData().getDescription(), versionBean.getData().getForceupdate());

                    }
                })
                .start();
    }


    /**
     * Holds the same value that initFirst passes to startActivityForResult, so callers can match
     * the result in onActivityResult.
     */
    public static int requestCode = 10086;//安装权限请求码


    public static void installUseAS(Context context, String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-activity Context start the installer.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(filePath);
        Uri apkUri;
        // From Android N on, file URIs cannot be shared with other apps, so a content URI is built
        // from FileProvider. The authority, the package name plus ".fileprovider", must match a
        // provider declared in the manifest, and the read grant lets the installer open the file.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            apkUri = Uri.fromFile(file);
        } else {
            apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }


    /**
     * The APK path is built by plain string concatenation, so Constant.destFileDir must end with a
     * separator to match where download saved the file.
     */
    public static void initFirst(Activity activity) {

        //8.0需要请求安装未知应用来源权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean installAllowed = activity.getPackageManager().canRequestPackageInstalls();
            // Without permission to install unknown apps, the app opens that settings page for
            // this package and stops. Installing does not resume here; the caller has to react to
            // request code 10086.
            if (!installAllowed) {
                Uri packageUri = Uri.parse("package:" + activity.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                activity.startActivityForResult(intent, 10086);
            } else {
                installIfSameSigner(activity, Constant.destFileDir(activity) + "jiaokou.apk");
            }
        } else {
            installIfSameSigner(activity, Constant.destFileDir(activity) + "jiaokou.apk");
        }


    }

    /**
     * Only an archive signed like the installed app reaches the installer; otherwise the user sees
     * a verification-failed toast.
     */
    private static void installIfSameSigner(Activity activity, String apkPath) {
        if (isSignedLikeSelf(activity, apkPath)) {
            installUseAS(activity, apkPath);
        } else {
            FToast.show(activity, "安装包校验失败");
        }
    }

    /**
     * Rejects the file if it can't be parsed or declares a different package name. Arrays.equals
     * compares the signature lists element by element and in order, and an empty signature list
     * never matches.
     */
    private static boolean isSignedLikeSelf(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (archive == null || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
