// Stand-in for the data fetch of the AppLovin mediation debugger.
package com.applovin.impl.mediation.debugger.c;

import org.json.JSONObject;

public class a {
  public interface Callback {
    void a(int errorCode, String message, JSONObject response);

    void a(JSONObject response, int code);
  }

  public final Callback a_4;

  public a(Callback callback) {
    this.a_4 = callback;
  }
}
