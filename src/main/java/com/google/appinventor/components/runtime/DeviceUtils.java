/*
 * Reports device facts to app blocks: Build constants, the primary locale and default time zone,
 * storage and memory sizes, and SIM and phone details from TelephonyManager. Each method reads its
 * value fresh on every call, through the Context taken from the container at construction, and
 * nothing is cached. Storage and memory figures are whole megabytes, and each Used method
 * subtracts two other readings that were each rounded down.
 */
package com.google.appinventor.components.runtime;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.TimeZone;

public class DeviceUtils extends AndroidNonvisibleComponent implements Component {
  /**
   * Used for locale resources and to fetch the telephony and activity system services.
   */
  public final Context context;
  public DeviceUtils(ComponentContainer container) {
    super(container.$form());
    context = container.$context();
  }
  public String AndroidVersion() {
    return Build.VERSION.RELEASE;
  }

  public String Board() {
    return Build.BOARD;
  }

  public String BootloaderVersion() {
    return Build.BOOTLOADER;
  }

  public String Brand() {
    return Build.BRAND;
  }

  public String BuildNumber() {
    return Build.DISPLAY;
  }

  public String DeviceBuildId() {
    return Build.ID;
  }

  public String DeviceCountry() {
    String country;
    // Before Android 7.0 (N) the configuration has one locale field; from N the first entry of the
    // locale list is the primary one.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      country =  context.getResources().getConfiguration().locale.getCountry();
    } else {
      Locale primaryLocale = context.getResources().getConfiguration().getLocales().get(0);
      country =  primaryLocale.getCountry();
    }
    return country;
  }

  /**
   * Gives a language code such as "en", with the locale chosen as in DeviceCountry.
   */
  public String DeviceLanguage() {
    String language;
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      language =  context.getResources().getConfiguration().locale.getLanguage();
    } else {
      Locale primaryLocale = context.getResources().getConfiguration().getLocales().get(0);
      language =  primaryLocale.getLanguage();
    }
    return language;
  }

  public String DeviceName() {
    return Build.DEVICE;
  }

  public String DeviceTimeZone() {
    // The JVM default zone ID, such as "Europe/Paris".
    return TimeZone.getDefault().getID();
  }

  /**
   * Only MEDIA_MOUNTED counts, so a read-only mount gives false and the External storage methods
   * then return 0.
   */
  public boolean externalStorageAvailable() {
    String state = Environment.getExternalStorageState();
    if (Environment.MEDIA_MOUNTED.equals(state)) {
      return true;
    } else {
      return false;
    }
  }

  // The value is in megabytes.
  public long ExternalStorageAvailable() {
    if (!externalStorageAvailable()) {
      return 0;
    }
    long result;
    StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
    long availableBlocks = stat.getAvailableBlocks();
    long blockSize = stat.getBlockSize();
    // Both factors are long, so the product can't overflow int; the division rounds down, so 1000
    // blocks of 4096 bytes, 4,096,000 bytes, give 3 MB.
    result = availableBlocks * blockSize;
    result = result / (1024L*1024L);
    return result;
  }

  // The value is in megabytes.
  public long ExternalStorageTotal() {
    if (!externalStorageAvailable()) {
      return 0;
    }
    long result;
    StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
    long totalBlocks = stat.getBlockCount();
    long blockSize = stat.getBlockSize();
    result = totalBlocks * blockSize;
    result = result / (1024L*1024L);
    return result;
  }

  public long ExternalStorageUsed() {
    // Both terms are rounded down separately, so this can be one megabyte off the used bytes; both
    // are 0 when storage is not mounted.
    return ExternalStorageTotal() - ExternalStorageAvailable();
  }

  public String Fingerprint() {
    return Build.FINGERPRINT;
  }

  public String GetCarrierName() {
    // Same service call and value as getSimOperatorName.
    TelephonyManager manager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
    return manager.getSimOperatorName();
  }
  
  // Returns empty on Android 10 (API 29) and later.
  public String GetDeviceID() {
    String deviceId = "";
    // The call is made only below Q and needs the READ_PHONE_STATE permission.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      TelephonyManager mngr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      deviceId = mngr.getDeviceId();
    }
    return deviceId;
  }

  public String GetDeviceSoftwareVersion() {
    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    return tm.getDeviceSoftwareVersion();
  }

  public String GetPhoneNumber() {
    TelephonyManager tMgr = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
    return tMgr.getLine1Number();
  }

  public String Hardware() {
    return Build.HARDWARE;
  }

  // The value is in megabytes.
  public long InternalStorageAvailable() {
    long result;
    // Measures the data partition that getDataDirectory names, so unlike the External methods
    // there is no mount check.
    StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
    long availableBlocks = stat.getAvailableBlocks();
    long blockSize = stat.getBlockSize();
    result = availableBlocks * blockSize;
    result = result / (1024L*1024L);
    return result;
  }

  // The value is in megabytes.
  public long InternalStorageTotal() {
    long result;
    StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
    long totalBlocks = stat.getBlockCount();
    long blockSize = stat.getBlockSize();
    result = totalBlocks * blockSize;
    result = result / (1024L*1024L);
    return result;
  }

  public long InternalStorageUsed() {
    return InternalStorageTotal() - InternalStorageAvailable();
  }

  public String Manufacturer() {
    return Build.MANUFACTURER;
  }

  // The value is in megabytes.
  public long MemoryFree() {
    ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
    ActivityManager activityManager =
            (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    activityManager.getMemoryInfo(mi);
    // availMem is in bytes, so 3,221,225,472 bytes become 3072 MB.
    return mi.availMem / (1024L*1024L);
  }

  // The value is in megabytes.
  public long MemoryTotal() {
    ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
    ActivityManager activityManager =
            (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    activityManager.getMemoryInfo(mi);
    return mi.totalMem / (1024L*1024L);
  }

  public long MemoryUsed() {
    // Free and total come from two separate getMemoryInfo calls, so free memory can change between
    // them.
    return MemoryTotal() - MemoryFree();
  }

  public String ModelName() {
    return Build.MODEL;
  }

  public String Product() {
    return Build.PRODUCT;
  }

  public int SDKVersion() {
    // An int API level, such as 29 for Android 10, unlike AndroidVersion's release string.
    return Build.VERSION.SDK_INT;
  }

  public String Type() {
    return Build.TYPE;
  }

  public String getSimCountryIso() {
    TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
    // The SIM provider's country as a lowercase ISO code.
    return tm.getSimCountryIso();
  }

  public String getSimOperator() {
    TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
    // The SIM provider's MCC and MNC digits as one string.
    return tm.getSimOperator();
  }

  public String getSimOperatorName() {
    TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
    return  telephonyManager.getSimOperatorName();
  }

  public String getSimSerialNumber() {
    TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
    return tm.getSimSerialNumber();
  }

}
