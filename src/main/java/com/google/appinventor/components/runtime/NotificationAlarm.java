/*
 * Posts a notification when an alarm broadcast arrives, taking its title, message and id from the
 * intent extras. The static notificationManager helper supplies the system service both here and
 * to Notification.CancelNotification for cancelling by id.
 */
package com.google.appinventor.components.runtime;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

public class NotificationAlarm extends BroadcastReceiver {

    public Context context;
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("NotificationAlarm", "Notification Alarm Initialized");
        this.context = context;
        final String title = intent.getStringExtra("title");
        final String message = intent.getStringExtra("message");
        // A missing id falls back to 0, and posting under an id that is already shown replaces
        // that notification.
        final int id = intent.getIntExtra("id", 0);

        final String notificationChannelId = "NotificationAlarm";

        // From Android 8.0 a notification needs a channel, so one is created on each broadcast;
        // creating a channel with an existing id does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(notificationChannelId, notificationChannelId,
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager(this.context).createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, notificationChannelId)
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(android.R.drawable.ic_menu_info_details);

        notificationManager(this.context).notify(id, builder.build());
    }

    public static NotificationManager notificationManager(Context context){
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

}
