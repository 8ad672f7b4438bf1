/*
 * Builds a per-ad object that refuses a null ad or null sdk before calling sdk.V(); the static
 * helpers take a timestamp, an ad, a tracker and an sdk, and each instance method has a
 * millisecond-timestamp overload.
 */
package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.ad.AppLovinAdImpl;
import com.applovin.impl.sdk.n;

public class d {

    public static void a(final long timestampMillis, AppLovinAdBase ad, n sdk) {

    }

    public static void a(final AppLovinAdBase ad, n sdk) {

    }

    public static void a(final e tracker, final AppLovinAdBase ad, final n sdk) {

    }

    /**
     * The ad is checked first, so a call with both arguments null fails with "No ad specified".
     */
    public d(AppLovinAdImpl ad, n sdk) {
        if (ad == null) {
            throw new IllegalArgumentException("No ad specified");
        }

        if (sdk == null) {
            throw new IllegalArgumentException("No sdk specified");
        }


        // Runs only after both null checks pass, so it never sees a null sdk.
        sdk.V();

    }

    public void a() {

    }

    public void a(long timestampMillis) {

    }

    public void b() {

    }

    public void b(long timestampMillis) {

    }

    public void c() {

    }

    public void c(long timestampMillis) {

    }

    public void d() {

    }

    public void d(long timestampMillis) {

    }

    public void e() {

    }

    public void f() {

    }

    public void g() {

    }

}
