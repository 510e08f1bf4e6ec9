/*
 * A singleton wrapper around android.util.Log for debug and error output. The overloads without a
 * tag use the fixed "Logger" tag.
 */
package com.galsalia.math.common.utils.logs;

import android.util.Log;

/**
 * 日志输出，未给 tag 时使用默认 tag。
 */
public class Logger {

    private static final String TAG = "Logger";

    private static Logger instance;

    private Logger() {
    }

    public static synchronized Logger get() {
        if (instance == null) {
            instance = new Logger();
        }
        return instance;
    }

    public void d(String msg) {
        d(TAG, msg);
    }

    public void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null", so Log is never handed null.
        Log.d(tag, String.valueOf(msg));
    }

    public void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
