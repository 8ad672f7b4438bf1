// Stand-in for Google Mobile Ads' InitializationStatus.
package com.google.android.gms.ads.initialization;

/** The state of the SDK once initialised. */
public final class InitializationStatus {
}
