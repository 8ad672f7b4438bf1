// Stand-in for the AppLovin SDK's video button listener.
package com.applovin.impl.adview;

public interface u$a {
  void a(t button);

  void b(t button);

  void c(t button);
}
