// Stand-in for Google Mobile Ads' AdInspectorError.
package com.google.android.gms.ads;

/** Why the ad inspector failed. */
public final class AdInspectorError {
}
