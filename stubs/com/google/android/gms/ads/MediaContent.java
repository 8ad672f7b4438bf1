// Stand-in for Google Mobile Ads' MediaContent.
package com.google.android.gms.ads;

/** The main image or video of a native ad. */
public interface MediaContent {
}
