package com.applovin.impl.sdk.e;

import unnamed.HtmlUtil;

/**
 * Tracks caching stats for an ad.
 */
public final class e {

    public long a_3;
    public long b;
    public boolean a_5;
    public long c;
    public long d;
    /**
     * The status code and exception setters overwrite the previous value. Byte totals and counters
     * accumulate and are never reset here.
     */
    public int a;
    public Exception a_4;

    public void b(long cachedBytes) {
        b += cachedBytes;
    }

    public void a(long downloadedBytes) {
        a_3 += downloadedBytes;
    }

    public void a(Exception exception) {
        this.a_4 = exception;
    }

    public void a(int statusCode) {
        this.a = statusCode;
    }

    public void a() {
        a_5 = true;
    }

    /**
     * c() counts failures into d and b() counts successes into c, matching the toString labels.
     */
    public void c() {
        d++;
    }

    public void b() {
        c++;
    }

    public Exception d() {
        return a_4;
    }

    public int e() {
        return a;
    }

    @Override
    public String toString() {
        // Example output: CacheStatsTracker{totalDownloadedBytes=2048, totalCachedBytes=1024,
        // isHTMLCachingCancelled=false, ...}.
        final StringBuilder sb = HtmlUtil.newBuilder("CacheStatsTracker{totalDownloadedBytes=");
        sb.append(a_3);
        sb.append(", totalCachedBytes=").append(b);
        sb.append(", isHTMLCachingCancelled=").append(a_5);
        sb.append(", htmlResourceCacheSuccessCount=").append(c);
        sb.append(", htmlResourceCacheFailureCount=").append(d);
        sb.append('}');
        return sb.toString();
    }
}
