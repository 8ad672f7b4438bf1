package com.google.appinventor.components.runtime.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Calls the web services that components reach at the address in their settings, over plain HTTP.
 * Callers run it off the main thread.
 */
public final class WebServiceUtil {
  private WebServiceUtil() {
  }

  /** Posts body to url as contentType and hands back the answer's text; an error status throws. */
  public static String post(String url, String contentType, InputStream body) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try {
      // Makes the request a POST with a body.
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", contentType);
      // Both streams close after copying, so the caller's body stream is consumed and closed.
      try (InputStream in = body; OutputStream out = connection.getOutputStream()) {
        copy(in, out);
      }
      ByteArrayOutputStream answer = new ByteArrayOutputStream();
      // HttpURLConnection throws here for error statuses, so a failure never returns text.
      try (InputStream in = connection.getInputStream()) {
        copy(in, answer);
      }
      // The answer is decoded as UTF-8 whatever charset the server names.
      return answer.toString("UTF-8");
    } finally {
      // Runs on failure too, so the connection is always released.
      connection.disconnect();
    }
  }

  /** Posts the names and values, given in turn, as a form to url; see post. */
  public static String postForm(String url, String... namesAndValues) throws IOException {
    StringBuilder form = new StringBuilder();
    // Expects an even count; with an odd count the last name has no value and indexing throws.
    for (int i = 0; i < namesAndValues.length; i += 2) {
      // Only values are encoded, so names must already be form-safe. Example: ("q", "a b") gives
      // "q=a+b".
      form.append(i == 0 ? "" : "&").append(namesAndValues[i]).append('=')
          .append(URLEncoder.encode(namesAndValues[i + 1], "UTF-8"));
    }
    return post(url, "application/x-www-form-urlencoded",
        new ByteArrayInputStream(form.toString().getBytes("UTF-8")));
  }

  private static void copy(InputStream in, OutputStream out) throws IOException {
    byte[] buffer = new byte[8192];
    // Copies until end of stream; neither stream is closed here.
    for (int n; (n = in.read(buffer)) != -1; ) {
      out.write(buffer, 0, n);
    }
  }
}
