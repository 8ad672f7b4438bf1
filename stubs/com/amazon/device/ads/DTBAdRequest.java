// Stand-in for an Amazon Publisher Services bid request: sizes with slot ids get a bid on the main
// looper, others fail.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class DTBAdRequest {
  private DTBAdSize[] sizes = new DTBAdSize[0];

  public void setSizes(DTBAdSize... sizes) {
    this.sizes = sizes;
  }

  public void loadAd(DTBAdCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> {
      for (DTBAdSize size : sizes) {
        if (size == null || TextUtils.isEmpty(size.slotUUID)) {
          callback.onFailure(new AdError("No slot id"));
          return;
        }
      }
      if (sizes.length == 0) {
        callback.onFailure(new AdError("No sizes"));
      } else {
        callback.onSuccess(new DTBAdResponse(sizes));
      }
    });
  }
}
