package com.galsalia.math.common.utils;

import android.text.TextUtils;

/**
 * 文本校验
 */
public class TextUtil {

    /**
     * 是否是大陆手机号：1 开头，第二位 3-9，共 11 位数字。
     */
    public static boolean isMobileNO(String mobile) {
        // Null or empty input returns false here, before matches is called on it.
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }
        return mobile.matches("^1[3-9]\\d{9}$");
    }
}
