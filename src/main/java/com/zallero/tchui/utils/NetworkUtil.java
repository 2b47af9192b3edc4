/*
 * Reports whether the device has an active network that is connected, found through the
 * application context.
 */
package com.zallero.tchui.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zallero.tchui.app.MiChatApplication;

public class NetworkUtil {
    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) MiChatApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both give false instead of an exception.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
