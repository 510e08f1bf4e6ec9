/*
 * Keeps one process-wide list of open activities so screens can be closed from anywhere.
 * Activities register through add and leave through remove, and finishAll or finsh close all of
 * them or those of one class. The singleton is created lazily under the class lock.
 */
package com.galsalia.math.common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈管理：BaseActivity 在 onCreate 时 add、onDestroy 时 remove，
 * 其他地方用 finishAll 或 finsh 关闭页面。
 */
public class AppManager {

    private static AppManager instance;

    private final List<Activity> activities = new ArrayList<>();

    private AppManager() {
    }

    public static synchronized AppManager get() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void add(Activity activity) {
        // Duplicate adds are ignored, so each activity appears at most once.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有记录的 Activity。列表先复制一份，因为 finish 之后 onDestroy 会 remove。
     */
    public void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is emptied right away instead of waiting for each onDestroy to remove its own
        // entry.
        activities.clear();
    }

    /**
     * 关闭指定类的所有 Activity（方法名沿用调用处的拼写）。
     */
    public void finsh(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                // The loop runs over a copy, so removing the entry here does not disturb it, and
                // the entry is gone before finish runs.
                activities.remove(activity);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }
}
