/*
 * Stand-in for PictureSelector's PictureMimeType (the served 2.7.x is AndroidX-only).
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
