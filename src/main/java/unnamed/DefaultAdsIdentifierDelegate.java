package unnamed;

import com.google.android.gms.internal.ads_identifier.zzh;

/** The ads-identifier delegate in use until another is set. */
public final class DefaultAdsIdentifierDelegate implements zzh {
}
