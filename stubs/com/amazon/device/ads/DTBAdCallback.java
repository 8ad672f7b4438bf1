// Stand-in for the Amazon Publisher Services bid callback.
package com.amazon.device.ads;

public interface DTBAdCallback {
  void onSuccess(DTBAdResponse response);

  void onFailure(AdError error);
}
