/*
 * Runs as a started foreground service that posts a low-importance notification titled with the
 * app name. On Android O and later a notification must name an existing channel, so onStartCommand
 * creates the channel before it builds the notification. Earlier versions use the builder without
 * a channel. START_STICKY asks the system to restart the service after it is killed.
 */
package com.zallero.tchui.impush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.zallero.tchui.R;

/**
 * Keeps the IM connection's process in the foreground, with its notification.
 */
public class IMEventService extends Service {
    private static final String CHANNEL_ID = "im_event";
    private static final int NOTIFICATION_ID = 1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Creating a channel whose id already exists only updates it, so running this on every
            // start command is harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        Notification notification = builder.setSmallIcon(R.drawable.app_icon).setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.im_running)).build();
        startForeground(NOTIFICATION_ID, notification);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding; the service only works when started.
        return null;
    }
}
