package com.zallero.tchui.utils.rom;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zallero.tchui.R;

public class GlideLoadUtil {
    private static final GlideLoadUtil INSTANCE = new GlideLoadUtil();

    public static GlideLoadUtil getInstance() {
        return INSTANCE;
    }

    /** Loads the picture, showing the default head while it loads or when it fails. */
    public void glideManDefault(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the load to that context's lifecycle. The default head shows
        // while loading and when the load fails.
        Glide.with(context).load(url).placeholder(R.drawable.default_head).error(R.drawable.default_head).into(imageView);
    }
}
