/*
 * Returns a new nested object for each ad, built with this instance in both cache slots; that
 * object's callback methods return itself so calls can be chained.
 */
package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.n;

public class c {

    public c(n sdk) {

    }

    public a a(AppLovinAdBase ad) {


        // The same instance fills both cache arguments.
        return new a(this, ad, this);
    }

    public static class a {

        public a(c cache, AppLovinAdBase ad, c adCache) {

        }

        public void a() {

        }

        public a a(final b callback) {
            return this;
        }

        public a a(final b callback, String tag) {

            return this;
        }
    }
}
