package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {
  private final Form form = Robolectric.buildActivity(Form.class).setup().get();
  private final DeviceUtils device = new DeviceUtils(form);

  @Test
  public void readsTheBuild() {
    assertEquals(Build.MODEL, device.ModelName());
    assertEquals(Build.MANUFACTURER, device.Manufacturer());
    // This is the SDK level Robolectric emulates for this test, so it moves when that level
    // changes.
    assertEquals(35, device.SDKVersion());
  }

  @Test
  @Config(qualifiers = "fr-rCA")
  public void readsTheLocale() {
    assertEquals("fr", device.DeviceLanguage());
    assertEquals("CA", device.DeviceCountry());
  }

  @Test
  public void readsStorageInMegabytes() {
    // The arguments are block count 4096, free blocks 2048 and available blocks 2048, with
    // 4096-byte blocks. Total is 4096 × 4096 B = 16 MB, available is 2048 × 4096 B = 8 MB, and
    // used is 16 − 8 = 8.
    ShadowStatFs.registerStats(Environment.getDataDirectory(), 4096, 2048, 2048);
    assertEquals(16, device.InternalStorageTotal());
    assertEquals(8, device.InternalStorageAvailable());
    assertEquals(8, device.InternalStorageUsed());
    // With external storage removed, the total reads 0 rather than throwing.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
    assertEquals(0, device.ExternalStorageTotal());
  }

  @Test
  public void readsMemoryInMegabytes() {
    ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
    // `<< 20` turns megabytes into bytes. Used is total minus available, so 2048 − 512 = 1536.
    info.totalMem = 2048L << 20;
    info.availMem = 512L << 20;
    shadowOf((ActivityManager) form.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
    assertEquals(2048, device.MemoryTotal());
    assertEquals(1536, device.MemoryUsed());
  }

  @Test
  public void readsTheSim() {
    TelephonyManager telephony = (TelephonyManager) form.getSystemService(Context.TELEPHONY_SERVICE);
    // The shadow's values must come back unchanged through each getter.
    shadowOf(telephony).setSimOperatorName("Carrier");
    shadowOf(telephony).setSimCountryIso("de");
    shadowOf(telephony).setSimOperator("26201");
    shadowOf(telephony).setLine1Number("+4915100000");
    assertEquals("Carrier", device.GetCarrierName());
    assertEquals("de", device.getSimCountryIso());
    assertEquals("26201", device.getSimOperator());
    assertEquals("+4915100000", device.GetPhoneNumber());
  }
}
