/*
 * Shows a trend's pictures as a three-column grid of square thumbnails loaded with Glide, and
 * reports taps on them to one listener. setList rebuilds every child from the list on each call.
 * The listener is read at tap time, so it can be set before or after setList.
 */
package com.zallero.tchui.common.widget.ninegrid4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zallero.tchui.personal.model.TrendsModel;

import java.util.List;

/**
 * The pictures of a trend in a grid of three columns.
 */
public class MultiImageView extends GridLayout {
    /**
     * May stay null; taps are then ignored.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    /** Locked pictures are not told apart here: every picture shows. */
    public void setisLock(boolean isLock) {
    }

    /** Own and others' trends show alike here. */
    public void setisSelf(boolean isSelf) {
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces any earlier images, since removeAllViews clears them first. An empty list leaves
     * the grid empty, and a null list throws.
     */
    public void setList(List<TrendsModel.PicturesBean> pictures) {
        removeAllViews();
        // Each side is a fifth of the screen width: a 1080 px wide screen gives 216 px squares,
        // each with 4 px margins.
        int size = getResources().getDisplayMetrics().widthPixels / 5;
        for (int i = 0; i < pictures.size(); i++) {
            // Copied into a final local so each click handler reports its own index, not the
            // loop's last value.
            final int position = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(4, 4, 4, 4);
            addView(image, params);
            // Loads converurl asynchronously into the view that was just added.
            Glide.with(getContext()).load(pictures.get(i).converurl).into(image);
        }
    }
}
