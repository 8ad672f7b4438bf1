// Stand-in for Google Mobile Ads' OnAdInspectorClosedListener.
package com.google.android.gms.ads;

public interface OnAdInspectorClosedListener {
  /** error is null when the inspector closed normally. */
  void onAdInspectorClosed(AdInspectorError error);
}
