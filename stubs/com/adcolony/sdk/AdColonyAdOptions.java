// Stand-in for AdColony's ad options; a request with options is a rewarded one.
package com.adcolony.sdk;

public class AdColonyAdOptions {
  /**
   * The flag is ignored here; AdColony itself shows a confirm prompt before a rewarded ad.
   */
  public AdColonyAdOptions enableConfirmationDialog(boolean enable) {
    return this;
  }

  public AdColonyAdOptions enableResultsDialog(boolean enable) {
    return this;
  }
}
