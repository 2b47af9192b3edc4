package com.zallero.tchui.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class PopAnimationUtils {
    /** Scales the view from one size to another around the pivot; the animator is started and returned. */
    public static Animator popAnimation(View view, float pivotX, float pivotY, long duration, float from, float to) {
        // The pivot is in the view's own pixels, and it stays set on the view after the animation.
        view.setPivotX(pivotX);
        view.setPivotY(pivotY);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", from, to), ObjectAnimator.ofFloat(view, "scaleY", from, to));
        set.setDuration(duration);
        set.start();
        // The animator is returned already running, so callers can cancel it or listen to it.
        return set;
    }
}
