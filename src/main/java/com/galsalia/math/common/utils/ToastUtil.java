/*
 * Shows short toasts through the application context, so callers need no activity at hand.
 */
package com.galsalia.math.common.utils;

import android.widget.Toast;

import com.galsalia.math.app.App;

/**
 * 全局 Toast，使用 Application 的 Context。
 */
public class ToastUtil {

    public static void toast(String msg) {
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
