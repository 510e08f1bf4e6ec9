// Replacement for PictureSelector (com.luck.picture.lib): one chosen picture.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    /**
     * The picture's file on this device.
     */
    public String getPath() {
        return path;
    }

    /**
     * This picker does not crop, so there is never a cropped copy.
     */
    public boolean isCut() {
        return false;
    }

    public String getCutPath() {
        return null;
    }
}
