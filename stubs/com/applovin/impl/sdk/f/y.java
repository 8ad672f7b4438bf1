// Stand-in for the AppLovin SDK's network task: there is no AppLovin server here, so every request
// fails with no network.
package com.applovin.impl.sdk.f;

import com.applovin.impl.sdk.n;
import com.applovin.sdk.AppLovinSdkUtils;

public abstract class y extends a {
  public interface Callback {
    void a(com.applovin.impl.sdk.c.c response);

    void a(int errorCode);
  }

  /** No network: the error code of a request that reached no server. */
  public static final int NO_NETWORK = -1009;

  public y(String taskName, n sdk) {
    super(taskName, sdk);
  }

  /** Timeout, ms. */
  public abstract int h();

  /** The request's address. */
  public String i() {
    return taskName;
  }

  public void b(String request, Callback callback) {
    AppLovinSdkUtils.runOnUiThreadDelayed(() -> callback.a(NO_NETWORK), 0);
  }
}
