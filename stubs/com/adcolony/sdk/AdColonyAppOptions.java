// Stand-in for AdColony's app options.
package com.adcolony.sdk;

public class AdColonyAppOptions {
  public AdColonyAppOptions setKeepScreenOn(boolean keepScreenOn) {
    return this;
  }
}
