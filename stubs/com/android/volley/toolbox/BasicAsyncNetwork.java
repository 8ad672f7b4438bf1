// Stand-in for Volley's asynchronous network: it turns a read response into the request's outcome.
package com.android.volley.toolbox;

import android.os.SystemClock;

import com.android.volley.AsyncNetwork$OnRequestComplete;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.util.List;

public class BasicAsyncNetwork {
  /** How many bytes of a body are read at a time. */
  public final int a_4 = 4096;

  /** The body could not be read: the request fails with the cause. */
  public void a(Request<?> request, AsyncNetwork$OnRequestComplete callback, IOException e,
      long startMs, HttpResponse response, byte[] body) {
    // Fails at once here; Volley may first retry per the request's policy.
    callback.onError(new VolleyError(e));
  }

  /** The body was read: a 2xx status succeeds, any other fails with the answer. */
  public void b(long startMs, int statusCode, HttpResponse response, Request<?> request,
      AsyncNetwork$OnRequestComplete callback, List headers, byte[] data) {
    NetworkResponse answer = new NetworkResponse(statusCode, data, headers,
        SystemClock.elapsedRealtime() - startMs);
    if (statusCode >= 200 && statusCode < 300) {
      callback.onSuccess(answer);
    } else {
      callback.onError(new VolleyError(answer));
    }
  }
}
