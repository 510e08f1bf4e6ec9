/*
 * Reports whether notifications are enabled for this app, asking NotificationManagerCompat through
 * the given context.
 */
package com.galsalia.math.common.utils;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

/**
 * 通知权限
 */
public class NotificationUtil {

    /**
     * 本应用的通知是否打开
     */
    public static boolean isNotificationEnable(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
