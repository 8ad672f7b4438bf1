package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.appinventor.components.runtime.Notification;

/**
 * The broadcast that NotificationAlarm receives: the notification's title, message and id.
 */
public final class NotificationIntent extends Intent {
    public final Notification notification;

    /**
     * title and message are always put, even when null.
     */
    public NotificationIntent(Notification notification, Context context, Class<?> receiver,
            String title, String message, Integer id) {
        super(context, receiver);
        this.notification = notification;
        putExtra("title", title);
        putExtra("message", message);
        // With a null id the extra is absent, so readers get their default. Otherwise it is stored
        // as an int.
        if (id != null) {
            putExtra("id", id.intValue());
        }
    }
}
