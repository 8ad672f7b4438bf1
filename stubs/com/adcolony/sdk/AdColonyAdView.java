// Stand-in for AdColony's banner view: the plain placeholder; a tap reports a click.
package com.adcolony.sdk;

import android.content.Context;
import android.widget.FrameLayout;

import adstandin.AdPlaceholder;

public class AdColonyAdView extends FrameLayout {
  AdColonyAdView(Context context, AdColonyAdSize size, AdColonyAdViewListener listener) {
    super(context);
    addView(AdPlaceholder.view(context, size.width, size.height, () -> listener.onClicked(this)));
  }
}
