package example;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.DeviceUtils;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.PackageManager;
import com.google.appinventor.components.runtime.Wifi;

/**
 * An example screen, as a built app's Screen1: it creates Wifi, DeviceUtils and PackageManager
 * and reads a few of their values.
 */
public class ExampleScreen extends Form {
  Wifi wifi;
  DeviceUtils device;
  PackageManager packages;
  String deviceModel;
  String androidVersion;
  long memoryTotalMb;
  boolean wifiEnabled;
  String ipAddress;
  boolean thisAppInstalled;
  String appVersion;

  @Override
  protected void $define() {
    wifi = new Wifi(this);
    device = new DeviceUtils(this);
    packages = new PackageManager(this);
    // Model shown as manufacturer and model name joined by one space.
    deviceModel = device.Manufacturer() + " " + device.ModelName();
    // For example "13 (SDK 33)" for version 13 at SDK level 33.
    androidVersion = device.AndroidVersion() + " (SDK " + device.SDKVersion() + ")";
    memoryTotalMb = device.MemoryTotal();
    wifiEnabled = wifi.IsWifiEnabled();
    ipAddress = wifi.GetIPAddress();
    // Both checks use this app's own package name.
    thisAppInstalled = packages.IsAppInstalled(getPackageName());
    appVersion = packages.AppVersionName(getPackageName());
    // For example a title of "<maker> <model>, Android 13 (SDK 33)".
    setTitle(deviceModel + ", Android " + androidVersion);
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName,
      Object[] args) {
    // Returns false for every event; this screen handles none.
    return false;
  }
}
