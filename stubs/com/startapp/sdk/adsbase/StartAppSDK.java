// Stand-in for the Start.io SDK's set-up: the app id comes from the manifest's meta-data.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

public final class StartAppSDK {
  private StartAppSDK() {
  }

  /** True when the manifest names a Start.io app id; ads load only then. */
  public static boolean hasAppId(Context context) {
    try {
      Bundle metaData = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
      return metaData != null
          && !TextUtils.isEmpty(metaData.getString("com.startapp.sdk.APPLICATION_ID"));
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }
}
