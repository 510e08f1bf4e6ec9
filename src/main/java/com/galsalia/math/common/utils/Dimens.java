/*
 * Converts dp to whole pixels using the application's display density.
 */
package com.galsalia.math.common.utils;

import com.galsalia.math.app.App;

/**
 * 尺寸换算
 */
public class Dimens {

    /**
     * dp 转 px，按屏幕密度四舍五入。
     */
    public static int dp2px(int dp) {
        float density = App.getContext().getResources().getDisplayMetrics().density;
        // For example, 3dp at density 2.75 gives 8.25, plus 0.5 is 8.75, which truncates to 8.
        return (int) (dp * density + 0.5f);
    }
}
