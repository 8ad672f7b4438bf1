// Stand-in for Volley's request queue: it keeps the requests handed to it, in order.
package com.android.volley;

import java.util.ArrayList;
import java.util.List;

public class RequestQueue {
  public final List<Request<?>> current = new ArrayList<>();

  /** Takes request in. */
  public void c(Request<?> request) {
    current.add(request);
  }
}
