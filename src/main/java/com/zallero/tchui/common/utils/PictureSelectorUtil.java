package com.zallero.tchui.common.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

public class PictureSelectorUtil {
    /** Opens the picture selector for up to max images, compressed; the result comes to the activity. */
    public static void selectPictureForTrends(Activity activity, int max, int requestCode) {
        // ofImage leaves videos out, and max caps how many images can be picked.
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).maxSelectNum(max).compress(true).forResult(requestCode);
    }
}
