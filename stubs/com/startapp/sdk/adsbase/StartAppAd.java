// Stand-in for Start.io's full-screen ad: shows a loaded ad once, as a placeholder.
package com.startapp.sdk.adsbase;

import android.app.Dialog;
import android.content.Context;

import adstandin.AdPlaceholder;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
  private boolean loaded;
  private Dialog shown;

  public enum AdMode { OFFERWALL }

  public StartAppAd(Context context) {
    super(context);
  }

  /**
   * Mode is ignored; Start.io loads the ad kind it names.
   */
  public void loadAd(AdMode mode, AdEventListener listener) {
    load(() -> {
      loaded = true;
      listener.onReceiveAd(this);
    }, () -> listener.onFailedToReceiveAd(this));
  }

  public boolean showAd(AdDisplayListener listener) {
    if (!loaded) {
      listener.adNotDisplayed(this);
      return false;
    }
    loaded = false;
    shown = AdPlaceholder.showFullScreen(context, () -> listener.adClicked(this),
        () -> listener.adHidden(this));
    listener.adDisplayed(this);
    return true;
  }

  public void close() {
    if (shown != null) {
      shown.dismiss();
    }
  }
}
