package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.appinventor.components.runtime.FormTest.RecordingScreen;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
  public static class AlarmScreen extends RecordingScreen {
    Notification notification;
    NotificationStyle style;

    @Override
    protected void $define() {
      notification = new Notification(this);
      style = new NotificationStyle(this);
    }
  }

  private final AlarmScreen screen = Robolectric.buildActivity(AlarmScreen.class).setup().get();
  private final ShadowAlarmManager alarms =
      shadowOf((AlarmManager) screen.getSystemService(Context.ALARM_SERVICE));
  private final NotificationManager notices =
      (NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE);

  @Test
  public void scheduledAlarmPostsTheNotification() throws Exception {
    // One hour ahead keeps the alarm in the future. Its trigger time must equal the calendar's
    // milliseconds exactly.
    Calendar at = Calendar.getInstance();
    at.add(Calendar.HOUR, 1);
    screen.notification.ScheduleAlarm(7, "Tea", "Time for tea", at);
    ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
    assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
    assertEquals(at.getTimeInMillis(), alarm.getTriggerAtMs());
    // Firing the PendingIntent directly posts notification 7 with the scheduled title and text.
    alarm.operation.send();
    shadowOf(Looper.getMainLooper()).idle();
    android.app.Notification posted = shadowOf(notices).getNotification(7);
    assertEquals("Tea", shadowOf(posted).getContentTitle().toString());
    assertEquals("Time for tea", shadowOf(posted).getContentText().toString());

    screen.notification.CancelNotification(7);
    assertNull(shadowOf(notices).getNotification(7));
    // Scheduling and then cancelling alarm 8 leaves no alarm pending.
    screen.notification.ScheduleAlarm(8, "Later", "Later", at);
    screen.notification.CancelAlarm(8);
    assertNull(alarms.getNextScheduledAlarm());
  }

  @Test
  public void notificationButtonRaisesItsEvent() {
    // The explicit class targets the receiver directly. The action name "Snooze" becomes the event
    // name on the style component.
    screen.sendBroadcast(new Intent("Snooze").setClass(screen, NotificationReceiver.class));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("[style.Snooze[]]", screen.events.toString());
  }
}
