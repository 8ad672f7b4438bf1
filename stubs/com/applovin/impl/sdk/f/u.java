// Stand-in for the JSON request task of the AppLovin SDK: there is no AppLovin server here, so every request fails with no network.
package com.applovin.impl.sdk.f;

import com.applovin.impl.sdk.n;
import com.applovin.sdk.AppLovinSdkUtils;

public abstract class u extends a {
  public final com.applovin.impl.sdk.network.c request;

  public u(com.applovin.impl.sdk.network.c request, n sdk, boolean background) {
    super("TaskRepeatRequest", sdk, background);
    this.request = request;
  }

  public abstract void a(int errorCode, String message, Object response);

  public abstract void a(Object response, int code);

  @Override
  public void run() {
    AppLovinSdkUtils.runOnUiThreadDelayed(
        () -> a(y.NO_NETWORK, "No network for " + request.url, null), 0);
  }
}
