package com.google.appinventor.components.runtime;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLog;

/** What tests read off and do to a screen. */
final class Events {
  private Events() {
  }

  /** The events that components dispatched to their screen in this test, as "Name.Event[args]". */
  static List<String> all() {
    List<String> events = new ArrayList<>();
    // Robolectric's captured log is read, so only events the dispatcher logs under this tag
    // appear, in log order.
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventDispatcher")) {
      events.add(item.msg);
    }
    return events;
  }

  /** Runs view's scroll animation to its end, a frame each 16 ms, as the screen's drawing would. */
  static void settle(View view) {
    // This covers 100 frames of 16 ms, 1.6 s of simulated time, so a longer animation will not
    // finish. computeScroll after each idle advances the scroll as a draw would.
    for (int i = 0; i < 100; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
      view.computeScroll();
    }
  }
}
