// Stand-in for Volley's error: why a request failed, with the answer if there was one.
package com.android.volley;

public class VolleyError extends Exception {
  public final NetworkResponse networkResponse;

  public VolleyError(NetworkResponse response) {
    this.networkResponse = response;
  }

  public VolleyError(Throwable cause) {
    super(cause);
    this.networkResponse = null;
  }
}
