// Stand-in for one Start.io native ad: a placeholder with a title and no images.
package com.startapp.sdk.ads.nativead;

public class NativeAdDetails {
  private final String title;

  NativeAdDetails(String title) {
    this.title = title;
  }

  public String getTitle() {
    return title;
  }

  /**
   * Fixed here; Start.io gives each ad's own text.
   */
  public String getDescription() {
    return "Ad";
  }

  public float getRating() {
    return 0;
  }

  public String getImageUrl() {
    return "";
  }

  public String getSecondaryImageUrl() {
    return "";
  }

  public String getPackageName() {
    return "";
  }

  public String getCategory() {
    return "";
  }
}
