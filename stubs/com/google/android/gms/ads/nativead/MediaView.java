// Stand-in for Google Mobile Ads' MediaView: shows a placeholder for the ad's media.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.Placeholder;

public final class MediaView extends FrameLayout {
  public MediaView(Context context) {
    super(context);
  }

  /**
   * Draws a fixed 120dp box in place of the ad's media.
   */
  public void setMediaContent(MediaContent mediaContent) {
    removeAllViews();
    if (mediaContent != null) {
      addView(Placeholder.view(getContext(), Placeholder.MEDIA_COLOR),
          new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(120 * getResources().getDisplayMetrics().density)));
    }
  }
}
