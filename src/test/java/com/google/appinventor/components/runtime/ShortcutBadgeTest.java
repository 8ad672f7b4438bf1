package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShortcutBadgeTest {
  @Test
  public void countsReachALauncherThatShowsBadges() {
    Form form = Robolectric.buildActivity(Form.class).setup().get();
    ShortcutBadge badge = new ShortcutBadge(form);
    // No receiver handles BADGE_COUNT_UPDATE yet, so badges are unsupported and ApplyCount must
    // broadcast nothing.
    assertFalse(badge.IsBadgeCounterSupported());
    badge.ApplyCount(2);
    assertTrue(shadowOf(form.getApplication()).getBroadcastIntents().isEmpty());

    ResolveInfo launcher = new ResolveInfo();
    launcher.activityInfo = new ActivityInfo();
    launcher.activityInfo.packageName = "launcher";
    launcher.activityInfo.name = "launcher.BadgeReceiver";
    Intent update = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
    // Registering a receiver for the update action is what makes badges count as supported.
    shadowOf(form.getPackageManager()).addResolveInfoForIntent(update, launcher);
    assertTrue(badge.IsBadgeCounterSupported());
    badge.ApplyCount(3);
    badge.RemoveCount();
    List<Intent> sent = shadowOf(form.getApplication()).getBroadcastIntents();
    // -1 is the fallback, so a missing extra fails the check.
    assertEquals(3, sent.get(0).getIntExtra("badge_count", -1));
    // The broadcast also names the package whose badge is updated.
    assertEquals(form.getPackageName(), sent.get(0).getStringExtra("badge_count_package_name"));
    // RemoveCount sends a count of 0.
    assertEquals(0, sent.get(1).getIntExtra("badge_count", -1));
  }
}
