// Stand-in for Google Ad Manager's AdManagerAdRequest.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

/** A request for one Ad Manager ad. */
public final class AdManagerAdRequest extends AdRequest {
  public static final class Builder {
    public AdManagerAdRequest build() {
      return new AdManagerAdRequest();
    }
  }
}
