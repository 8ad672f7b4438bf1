package com.google.appinventor.components.runtime.util;

import java.util.Calendar;

/**
 * Dates and times as Calendar instants.
 */
public final class Dates {
  private Dates() {
  }

  /** Today at hour:minute, to the minute. */
  public static Calendar TimeInstant(int hour, int minute) {
    Calendar instant = Calendar.getInstance();
    instant.set(Calendar.HOUR_OF_DAY, hour);
    instant.set(Calendar.MINUTE, minute);
    // Zeroing seconds and milliseconds makes two instants for the same minute compare equal.
    instant.set(Calendar.SECOND, 0);
    instant.set(Calendar.MILLISECOND, 0);
    return instant;
  }
}
