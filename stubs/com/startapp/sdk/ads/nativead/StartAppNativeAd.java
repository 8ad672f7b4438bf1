// Stand-in for Start.io's native ads: loads as many placeholder ads as asked for.
package com.startapp.sdk.ads.nativead;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
  private final ArrayList<NativeAdDetails> ads = new ArrayList<>();

  public StartAppNativeAd(Context context) {
    super(context);
  }

  public boolean loadAd(NativeAdPreferences preferences, AdEventListener listener) {
    load(() -> {
      ads.clear();
      for (int i = 1; i <= preferences.adsNumber; i++) {
        ads.add(new NativeAdDetails("Ad " + i));
      }
      listener.onReceiveAd(this);
    }, () -> listener.onFailedToReceiveAd(this));
    return true;
  }

  public ArrayList<NativeAdDetails> getNativeAds() {
    return ads;
  }
}
