// Stand-in for Volley's HTTP response: status, headers and the body still to read.
package com.android.volley.toolbox;

import java.io.InputStream;
import java.util.List;

public class HttpResponse {
  private final int statusCode;
  private final List headers;
  private final int contentLength;
  private final InputStream content;

  public HttpResponse(int statusCode, List headers, int contentLength, InputStream content) {
    this.statusCode = statusCode;
    this.headers = headers;
    this.contentLength = contentLength;
    this.content = content;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public List getHeaders() {
    return headers;
  }

  public int getContentLength() {
    return contentLength;
  }

  public InputStream getContent() {
    return content;
  }
}
