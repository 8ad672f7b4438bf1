// Stand-in for the launcher badge library (ShortcutBadger, as bundled by OneSignal).
package com.onesignal.shortcutbadger;

import android.content.Context;
import android.content.Intent;

/**
 * Tells the launcher the app's badge count through a broadcast; a launcher that shows badges
 * listens to it.
 */
public final class ShortcutBadger {
  public static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

  private ShortcutBadger() {
  }

  /** Shows count on the app's icon; false when no launcher shows badges. */
  public static boolean applyCount(Context context, int count) {
    if (!isBadgeCounterSupported(context)) {
      return false;
    }
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE)
        .putExtra("badge_count", count)
        .putExtra("badge_count_package_name", context.getPackageName())
        .putExtra("badge_count_class_name",
            launch == null ? null : launch.getComponent().getClassName());
    context.sendBroadcast(intent);
    return true;
  }

  public static boolean removeCount(Context context) {
    return applyCount(context, 0);
  }

  /** True when a launcher listens for badge counts. */
  public static boolean isBadgeCounterSupported(Context context) {
    return !context.getPackageManager()
        .queryBroadcastReceivers(new Intent(ACTION_BADGE_COUNT_UPDATE), 0).isEmpty();
  }
}
