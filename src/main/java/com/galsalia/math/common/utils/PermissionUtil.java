/*
 * Thin wrappers over EasyPermissions for checking and requesting runtime permissions. The outcome
 * arrives in the calling activity, keyed by the requestCode passed in.
 */
package com.galsalia.math.common.utils;

import android.app.Activity;
import android.content.Context;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 运行时权限，基于 EasyPermissions。结果由调用的 Activity 转给 EasyPermissions.onRequestPermissionsResult。
 */
public class PermissionUtil {

    /**
     * 是否已拥有全部权限
     */
    public static boolean checkPermission(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    /**
     * 申请权限，rationale 是被拒绝过一次后再申请时的说明文字。
     */
    public static void requestPermission(Activity activity, String rationale, int requestCode, String... perms) {
        // The same requestCode must be looked for in the result callback, so this request can be
        // told apart from others.
        EasyPermissions.requestPermissions(activity, rationale, requestCode, perms);
    }
}
