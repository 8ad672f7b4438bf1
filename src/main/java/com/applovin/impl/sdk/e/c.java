package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.n;

public class c {

    public c(n sdk) {

    }

    /**
     * Each call builds a new handle bound to this instance and the given ad.
     */
    public c$a a(AppLovinAdBase ad) {


        return new c$a(this, ad, this);
    }

}
