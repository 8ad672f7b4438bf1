// Stand-in for ironSource's offerwall settings: whether credits are reported to the app.
package com.ironsource.adapters.supersonicads;

public class SupersonicConfig {
  private static final SupersonicConfig CONFIG = new SupersonicConfig();
  private boolean clientSideCallbacks;

  public static SupersonicConfig getConfigObj() {
    return CONFIG;
  }

  public void setClientSideCallbacks(boolean enabled) {
    clientSideCallbacks = enabled;
  }

  public boolean getClientSideCallbacks() {
    return clientSideCallbacks;
  }
}
