/*
 * Wraps Glide image loading. One overload ties the request to a context, and the other ties it to
 * a fragment and reports the end of the load through a callback. Both hand the url string straight
 * to Glide.
 */
package com.galsalia.math.common.utils.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 通用图片加载：网络地址或本地文件路径。
 */
public class GlideUtil {

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Loads with the fragment's lifecycle (the load ends with it) and runs onEnd once the load has
     * ended, whether the image came or not.
     */
    public static void load(Fragment fragment, String url, ImageView imageView, Runnable onEnd) {
        Glide.with(fragment).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                onEnd.run();
                // Returning false lets Glide carry on with its own failure handling after onEnd
                // has run.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                onEnd.run();
                // Returning false lets Glide put the image into imageView itself. Returning true
                // would mean the listener had already done that.
                return false;
            }
        }).into(imageView);
    }
}
