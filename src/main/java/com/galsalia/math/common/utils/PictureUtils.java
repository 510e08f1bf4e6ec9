/*
 * Opens PictureSelector's gallery or camera with only images offered. The picked image comes back
 * to the activity's onActivityResult under the given requestCode.
 */
package com.galsalia.math.common.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 选头像图片：相册或拍照。结果在 onActivityResult 里用 PictureSelector.obtainMultipleResult 取，
 * 只用第一张；裁剪过的用 getCutPath，否则用 getPath。
 */
public class PictureUtils {

    /**
     * 打开相册选一张图片
     */
    public static void openAlbumOneAndCrap(Activity activity, int requestCode) {
        // The image mime type keeps videos and audio out of the gallery list.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .forResult(requestCode);
    }

    /**
     * 打开相机拍照
     */
    public static void openCameraAndCrap(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .forResult(requestCode);
    }
}
