/*
 * Keeps running byte totals, success and failure counts, a cancellation flag, the last status code
 * and the last exception in public mutable fields that callers update through the short methods;
 * toString reports the totals, flag and counts but leaves out the status code and exception.
 */
package com.applovin.impl.sdk.e;

/**
 * Tracks caching stats for an ad.
 */
public final class e {

    public long totalDownloadedBytes;
    public long b;
    public boolean htmlCachingCancelled;
    public long c;
    public long d;
    public int a;
    public Exception exception;

    /**
     * Adds to the total rather than replacing it: calls with 100 then 50 leave b at 150, which
     * toString prints as totalCachedBytes.
     */
    public void b(long cachedBytes) {
        b += cachedBytes;
    }

    public void a(long downloadedBytes) {
        totalDownloadedBytes += downloadedBytes;
    }

    /**
     * Overwrites any earlier value, so only the most recent exception is kept and passing null
     * clears it.
     */
    public void a(Exception exception) {
        this.exception = exception;
    }

    public void a(int statusCode) {
        this.a = statusCode;
    }

    /**
     * The flag is only set here; nothing in this class resets it.
     */
    public void a() {
        htmlCachingCancelled = true;
    }

    /**
     * Increments d, which toString labels the failure count; b() increments c, the success count.
     */
    public void c() {
        d++;
    }

    public void b() {
        c++;
    }

    public Exception d() {
        return exception;
    }

    public int e() {
        return a;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CacheStatsTracker{totalDownloadedBytes=");
        sb.append(totalDownloadedBytes);
        sb.append(", totalCachedBytes=").append(b);
        sb.append(", isHTMLCachingCancelled=").append(htmlCachingCancelled);
        sb.append(", htmlResourceCacheSuccessCount=").append(c);
        sb.append(", htmlResourceCacheFailureCount=").append(d);
        sb.append('}');
        return sb.toString();
    }
}
