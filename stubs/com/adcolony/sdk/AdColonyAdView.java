// Stand-in for AdColony's banner view: the plain placeholder. A tap reports a click and opens the
// landing page full screen; when the user leaves the app from it, the landing closes on the return.
package com.adcolony.sdk;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import adstandin.AdPlaceholder;

public class AdColonyAdView extends FrameLayout {
  AdColonyAdView(Context context, AdColonyAdSize size, AdColonyAdViewListener listener) {
    super(context);
    addView(AdPlaceholder.view(context, size.width, size.height, () -> {
      listener.onClicked(this);
      open((Activity) context, listener);
    }));
  }

  private void open(Activity host, AdColonyAdViewListener listener) {
    Application app = host.getApplication();
    app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      final Dialog landing = AdPlaceholder.showFullScreen(host, null, () -> {
        app.unregisterActivityLifecycleCallbacks(this);
        listener.onClosed(AdColonyAdView.this);
      });
      boolean left;

      @Override
      public void onActivityStopped(Activity activity) {
        if (activity == host) {
          left = true;
          listener.onLeftApplication(AdColonyAdView.this);
        }
      }

      @Override
      public void onActivityResumed(Activity activity) {
        if (activity == host && left) {
          landing.dismiss();
        }
      }

      @Override
      public void onActivityCreated(Activity activity, Bundle state) {
      }

      @Override
      public void onActivityStarted(Activity activity) {
      }

      @Override
      public void onActivityPaused(Activity activity) {
      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle state) {
      }

      @Override
      public void onActivityDestroyed(Activity activity) {
      }
    });
    listener.onOpened(this);
  }
}
