// Stand-in for Play services' ads-identifier delegate type (no members are called).
package com.google.android.gms.internal.ads_identifier;

public interface zzh {
}
