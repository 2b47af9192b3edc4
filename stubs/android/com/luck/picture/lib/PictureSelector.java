/*
 * Stand-in for PictureSelector (the served 2.7.x is AndroidX-only and can't sit beside the support
 * libraries): opens PictureSelectorActivity for a result and reads the picked pictures back.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    static final String EXTRA_RESULT = "extra_result_media";
    static final String EXTRA_MAX = "extra_max_select";
    static final String EXTRA_COMPRESS = "extra_compress";

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * The mimeType argument is ignored in this stub, unlike PictureSelector, where it chooses
     * which kinds of media the gallery lists.
     */
    public SelectionModel openGallery(int mimeType) {
        return new SelectionModel();
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = data == null ? null : (List<LocalMedia>) data.getSerializableExtra(EXTRA_RESULT);
        return result == null ? new ArrayList<LocalMedia>() : result;
    }

    public static Intent putIntentResult(List<LocalMedia> media) {
        return new Intent().putExtra(EXTRA_RESULT, new ArrayList<>(media));
    }

    public class SelectionModel {
        private int max = 9;
        private boolean compress;

        public SelectionModel maxSelectNum(int max) {
            this.max = max;
            return this;
        }

        public SelectionModel compress(boolean compress) {
            this.compress = compress;
            return this;
        }

        public void forResult(int requestCode) {
            activity.startActivityForResult(new Intent(activity, PictureSelectorActivity.class)
                    .putExtra(EXTRA_MAX, max).putExtra(EXTRA_COMPRESS, compress), requestCode);
        }
    }
}
