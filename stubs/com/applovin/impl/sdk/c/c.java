// Stand-in for a response of the AppLovin SDK's network tasks.
package com.applovin.impl.sdk.c;

public class c {
  public final int code;

  public c(int code) {
    this.code = code;
  }
}
