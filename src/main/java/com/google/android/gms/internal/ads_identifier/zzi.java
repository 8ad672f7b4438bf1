/*
 * Keeps one replaceable delegate in a volatile static field, and both static methods do nothing.
 */
package com.google.android.gms.internal.ads_identifier;

import unnamed.DefaultAdsIdentifierDelegate;

public final class zzi {
    public static volatile zzh a = new DefaultAdsIdentifierDelegate();

    public static void zza() {
    }

    public static void zzb(int mode) {
    }
}
