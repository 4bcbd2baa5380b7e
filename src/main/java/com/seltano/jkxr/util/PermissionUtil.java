/*
 * Wraps AndPermission requests. The first method asks for location, storage, microphone and camera
 * at once, and the second asks for a given list and reports the outcome with a toast.
 */
package com.seltano.jkxr.util;

import android.content.Context;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.List;

public class PermissionUtil {

    public static void requestPermissions(final Context context) {

        AndPermission.with(context)
                .permission(
                        Permission.Group.LOCATION,
                        Permission.Group.STORAGE,
                        Permission.Group.MICROPHONE,
                        Permission.Group.CAMERA
                )
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {

                        // This flag is stored only when the whole request is granted; a denial
                        // leaves it unchanged.
                        SpUtil.put("isPermissions",true);
                    }
                })
                .start();

        // The first-launch flag is set as soon as the request is started, whatever the user later
        // decides.
        SpIsFirstUtil.put(SpIsFirstUtil.pre_first, true);
    }



    /**
     * The granted and denied toasts report the result of the whole request, not of each
     * permission.
     */
    public static void requestItemPermissions(final Context context, final String[] permissions){

        AndPermission.with(context).permission(permissions)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {

                        FToast.show(context, "成功");
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {

                        FToast.show(context, "失败");
                    }
                }).start();
    }
}
