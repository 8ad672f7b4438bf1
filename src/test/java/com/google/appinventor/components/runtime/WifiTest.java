package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class WifiTest {
  private final Form form = Robolectric.buildActivity(Form.class).setup().get();
  private final Wifi wifi = new Wifi(form);
  private final WifiManager manager = (WifiManager) form.getSystemService(Context.WIFI_SERVICE);

  @Test
  public void readsTheConnection() throws Exception {
    WifiInfo info = ShadowWifiInfo.newInstance();
    shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.20"));
    shadowOf(info).setSSID("home");
    shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff");
    shadowOf(info).setFrequency(5180);
    shadowOf(info).setLinkSpeed(433);
    shadowOf(manager).setConnectionInfo(info);
    assertEquals("192.168.1.20", wifi.GetIPAddress());
    assertEquals("\"home\"", wifi.GetWifiSSID());
    assertEquals("aa:bb:cc:dd:ee:ff", wifi.GetWifiBSSID());
    assertEquals(5180, wifi.GetWifiFrequency());
    assertEquals(433, wifi.GetWifiLinkSpeed());
  }

  @Test
  public void readsTheCapabilities() {
    manager.setWifiEnabled(false);
    shadowOf(manager).setIs5GHzBandSupported(true);
    shadowOf(manager).setIsScanAlwaysAvailable(false);
    shadowOf(form.getPackageManager()).setSystemFeature("android.hardware.wifi.rtt", true);
    assertFalse(wifi.IsWifiEnabled());
    assertTrue(wifi.Is5GHzWifiSupported());
    assertFalse(wifi.IsWifiScanAlwaysAvailable());
    assertTrue(wifi.IsDeviceToApRttSupported());
  }
}
