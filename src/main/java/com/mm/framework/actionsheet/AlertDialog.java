/*
 * Wraps the platform AlertDialog.Builder in a chaining facade. The constructor creates the
 * builder, each setter forwards to it and returns this, and show() builds and displays the dialog.
 * The button methods adapt the dialog's click callback to a View.OnClickListener.
 */
package com.mm.framework.actionsheet;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A message dialog with a positive and a negative button, built in the chained style:
 * new AlertDialog(context).builder().setMsg(...).show().
 */
public class AlertDialog {
    private final android.app.AlertDialog.Builder builder;

    public AlertDialog(Context context) {
        builder = new android.app.AlertDialog.Builder(context);
    }

    /**
     * Returns the same instance and does no work; it only keeps the chained style, so calling it
     * is optional.
     */
    public AlertDialog builder() {
        return this;
    }

    public AlertDialog setMsg(String msg) {
        builder.setMessage(msg);
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A dialog click has no view, so the listener always receives null and must not
                // dereference its argument.
                listener.onClick(null);
            }
        });
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        builder.setNegativeButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClick(null);
            }
        });
        return this;
    }

    public AlertDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public void show() {
        builder.show();
    }
}
