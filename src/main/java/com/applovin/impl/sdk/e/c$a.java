package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.AppLovinAdBase;

public class c$a {

    public c$a(c cache, AppLovinAdBase ad, c adCache) {

    }

    public void a() {

    }

    /**
     * Both overloads return this handle, so setup calls can be chained.
     */
    public c$a a(final b callback) {
        return this;
    }

    public c$a a(final b callback, String tag) {

        return this;
    }

}
