/*
 * Loads remote images into ImageViews through Glide with a single shared set of options. Each
 * public method only chooses the placeholder drawable, and load applies it for the loading, failed
 * and null-URL states.
 */
package com.galsalia.math.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galsalia.math.R;

/**
 * 头像、球员和球队图片的加载，加载中和失败时显示默认图。
 */
public class GlideUtil {

    /**
     * 球员或球队照片
     */
    public static void loadLogo(Context context, String url, ImageView imageView) {
        load(context, url, imageView, R.drawable.shape_default_avatar);
    }

    /**
     * 用户头像或球队照片
     */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        load(context, url, imageView, R.drawable.shape_default_avatar);
    }

    /**
     * 球队队徽，sportType 1 足球、2 篮球，决定默认图；url 为 null 时只显示默认图
     */
    public static void loadTeamLogo(Context context, int sportType, String url, ImageView imageView) {
        // Only 2 selects the basketball placeholder. Every other sportType, including 0 or unknown
        // values, gets the football one.
        int placeholder = sportType == 2 ? R.drawable.shape_default_basketball_logo
                : R.drawable.shape_default_football_logo;
        load(context, url, imageView, placeholder);
    }

    private static void load(Context context, String url, ImageView imageView, int placeholder) {
        // placeholder shows while loading, error shows when the request fails, and fallback shows
        // when url is null, which skips the request altogether.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).fallback(placeholder))
                .into(imageView);
    }
}
