/*
 * Stateless static helpers for the platform's picture folder, the activity window and
 * Calendar-based day and date arithmetic. The two full-screen methods share setFullScreen, which
 * first walks wrapped contexts back to an Activity. The week methods index one shared table of day
 * names.
 */
package com.galsalia.math.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 常用工具：保存图片到相册、全屏切换、星期和日期计算。
 */
public class BaseUtils {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one: Sunday is 1, so it maps to index 0, and Saturday
     * 7 maps to index 6.
     */
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * One day in milliseconds, 86,400,000. The long literal keeps the product out of int
     * arithmetic.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * 把图片存成 PNG 放进相册目录，并通知媒体库扫描。
     *
     * @return 保存的文件路径，失败返回 null
     */
    public static String saveImageToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Creating the folder only when it is missing means an existing folder never counts as a
        // failure. A failed mkdirs returns null before any file is opened.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The name comes from the current time in milliseconds, so two saves in the same
        // millisecond would produce the same name.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect. A false result from
            // compress is reported as null, the same as an IOException.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                return null;
            }
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The scan runs only after the stream is closed by try-with-resources, so the gallery
        // indexes the finished file. The null callback means nothing waits for the scan to end.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()},
                new String[]{"image/png"}, null);
        return file.getAbsolutePath();
    }

    /**
     * 进入全屏：隐藏 ActionBar（没有时跳过）和状态栏
     */
    public static void hideActionBar(Context context) {
        setFullScreen(context, true);
    }

    /**
     * 退出全屏：恢复 ActionBar（没有时跳过）和状态栏
     */
    public static void showActionBar(Context context) {
        setFullScreen(context, false);
    }

    /**
     * A context that leads to no Activity is ignored silently. The ActionBar is touched only for
     * AppCompatActivity, but the window flag is always set or cleared for any Activity.
     */
    private static void setFullScreen(Context context, boolean fullScreen) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return;
        }
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                // Animation is turned off so hide and show take effect at once, together with the
                // flag change below.
                actionBar.setShowHideAnimationEnabled(false);
                if (fullScreen) {
                    actionBar.hide();
                } else {
                    actionBar.show();
                }
            }
        }
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 从 Context（可能是多层 ContextWrapper）中找到 Activity，找不到返回 null
     */
    public static Activity scanForActivity(Context context) {
        // Each step unwraps one ContextWrapper through getBaseContext. The loop ends at the first
        // Activity, or returns null once a context that is not a wrapper is reached.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 今天是星期几，如 "星期四"
     */
    public static String getCurrentWeek() {
        return WEEKS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * yyyy-MM-dd 格式的日期是星期几，格式不对返回 ""
     */
    public static String getWeek(String date) {
        try {
            // SimpleDateFormat is lenient by default, so an input such as month 13 rolls into the
            // next year instead of failing. Only text that cannot be parsed at all reaches the ""
            // branch.
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 当月的天数
     */
    public static int getCurrentMonthLastDay() {
        // getActualMaximum takes leap years into account: February gives 29 in a leap year and 28
        // otherwise.
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 两个日期相差的天数 end - start，end 早于 start 时为负数；格式不对返回 0
     */
    public static long dateDiff(String start, String end, String pattern) {
        // A new formatter is made on each call, so no formatter instance is shared between
        // threads.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            long diff = format.parse(end).getTime() - format.parse(start).getTime();
            // 四舍五入，避免夏令时的一小时差让结果少一天
            return Math.round((double) diff / DAY_MILLIS);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
