/*
 * Renders a drawable resource or a view into a new ARGB_8888 bitmap. Both methods set a size, draw
 * onto a Canvas that wraps the bitmap, and return the bitmap, which the caller then owns.
 */
package com.galsalia.math.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.view.View;

/**
 * 把 Drawable 或 View 画成 Bitmap，用于分享图片。
 */
public class CreateDrawableHelper {

    /**
     * 把 Drawable 资源（矢量图或位图）按其固有大小画进 Bitmap
     */
    public static Bitmap vectorDrawableToBitmap(Context context, @DrawableRes int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        // Drawables with no natural size, such as a plain colour, report -1. Clamping to 1 keeps
        // createBitmap from getting a zero or negative size.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 把 View 当前的样子画进 Bitmap；还没布局过的 View 先按自身内容测量布局
     */
    public static Bitmap createBitmapFromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            // UNSPECIFIED lets the view take the size of its own content. A view that has not been
            // laid out yet would otherwise draw at 0x0.
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // The same clamp to at least 1 pixel protects views that still measure empty after layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
