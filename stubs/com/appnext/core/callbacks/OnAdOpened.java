// Stand-in for Appnext's OnAdOpened callback.
package com.appnext.core.callbacks;

public interface OnAdOpened {
  void adOpened();
}
