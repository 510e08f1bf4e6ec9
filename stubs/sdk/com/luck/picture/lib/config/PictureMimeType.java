// Replacement for PictureSelector (com.luck.picture.lib): the kinds of media it can pick.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
