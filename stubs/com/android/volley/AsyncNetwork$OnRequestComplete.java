// Stand-in for Volley's callback of an asynchronous network request.
package com.android.volley;

public interface AsyncNetwork$OnRequestComplete {
  void onSuccess(NetworkResponse response);

  void onError(VolleyError error);
}
