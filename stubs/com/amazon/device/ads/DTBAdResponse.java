// Stand-in for an Amazon Publisher Services bid.
package com.amazon.device.ads;

public class DTBAdResponse {
  public final DTBAdSize[] sizes;

  DTBAdResponse(DTBAdSize[] sizes) {
    this.sizes = sizes;
  }
}
