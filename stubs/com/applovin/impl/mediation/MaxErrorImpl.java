// Stand-in for the AppLovin MAX error implementation.
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxError;

public class MaxErrorImpl extends MaxError {
  public MaxErrorImpl(int code, String message) {
    super(code, message);
  }
}
