// Stand-in for the AppLovin SDK's presenter creation callback.
package com.applovin.impl.adview.activity.b;

public interface a$a {
  void a(a presenter);

  void a(String message, Throwable error);
}
