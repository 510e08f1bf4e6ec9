/*
 * Lets a list decoration ask for the pinned header's position and its bounds.
 */
package com.galsalia.math.adapter;

import android.graphics.Rect;

/**
 * 悬停标题栏
 */

public interface IPinnedHeaderDecoration {
   public  int getPinnedHeaderPosition();

    public Rect getPinnedHeaderRect();
}
