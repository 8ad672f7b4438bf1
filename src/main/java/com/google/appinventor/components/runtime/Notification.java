package com.google.appinventor.components.runtime;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;

import unnamed.NotificationIntent;

public class Notification extends AndroidNonvisibleComponent {
  public final AlarmManager alarmManager;
  /**
   * Creates a new component.
   *
   * @param container the Form this component is being placed in.
   */
  public Notification(ComponentContainer container) {
    super(container.$form());
    alarmManager = (AlarmManager) form.getSystemService(Context.ALARM_SERVICE);
  }

  /**
   * Cancel a scheduled notification for the given request code
   * @param requestCode request code used in when scheduling the alarm
   */
  public void CancelAlarm(int requestCode){
    // PendingIntent matching ignores extras, so building a new intent with the same request code
    // finds the scheduled alarm and cancels it.
    PendingIntent pendingIntent = createAlarmIntent(requestCode, null, null, null);
    alarmManager.cancel(pendingIntent);
  }

  /**
   * Cancel shown notification with id
   * @param id notification id
   */
  public void CancelNotification(int id){
    NotificationAlarm.notificationManager(form).cancel(id);
  }

  /**
   * Schedule a new notification.
   * @param requestCode an alarm id and a request code
   * @param title title text
   * @param message message text
   * @param calendar calendar instance
   */
  public void ScheduleAlarm(int requestCode, String title, String message, Calendar calendar){
    long timeInMillis = calendar.getTimeInMillis();
    // The request code doubles as the notification id, so CancelNotification takes the same
    // number.
    PendingIntent pendingIntent = createAlarmIntent(requestCode, title, message, requestCode);
    // Exact RTC wakeup fires at wall-clock time even when the device is asleep. A time already
    // past fires at once.
    alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent);
  }

  public final PendingIntent createAlarmIntent(int requestCode, String title, String message, Integer id){
    Intent intent = new NotificationIntent(this, form, NotificationAlarm.class, title, message, id);
    // Android 12 and later require a mutability flag, so immutable is added there; UPDATE_CURRENT
    // puts the new title and message into an existing alarm with the same code.
    return PendingIntent.getBroadcast(form, requestCode, intent,
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? (PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : PendingIntent.FLAG_UPDATE_CURRENT);
  }
}
