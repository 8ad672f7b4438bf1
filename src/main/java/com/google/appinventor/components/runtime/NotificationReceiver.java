/*
 * Hands the action string of every received broadcast to the shared NotificationStyle instance
 * through callEvent, without reading any extras.
 */
package com.google.appinventor.components.runtime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationStyle.INSTANCE.callEvent(intent.getAction());
    }
}
