// Stand-in for Volley's network response: status, body and headers of an HTTP answer.
package com.android.volley;

import java.util.List;

public class NetworkResponse {
  public final int statusCode;
  public final byte[] data;
  public final List allHeaders;
  public final long networkTimeMs;

  public NetworkResponse(int statusCode, byte[] data, List allHeaders, long networkTimeMs) {
    this.statusCode = statusCode;
    this.data = data;
    this.allHeaders = allHeaders;
    this.networkTimeMs = networkTimeMs;
  }
}
