// Stand-in for Volley's request: the URL that a network request goes to.
package com.android.volley;

public class Request<T> {
  private final String url;

  public Request(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }
}
