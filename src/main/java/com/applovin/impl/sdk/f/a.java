package com.applovin.impl.sdk.f;

import android.content.Context;

import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.w;

public abstract class a implements Runnable {

    public final n b_6;
    public final w d_5;
    public final Context a_7;
    public final String c_5;
    public final boolean a_3;

    /**
     * Tasks built with this constructor are not background tasks.
     */
    public a(String taskName, n sdk) {
        this(taskName, sdk, false);
    }

    public a(String taskName, n sdk, boolean background) {
        this.c_5 = taskName;
        this.b_6 = sdk;
        // The sdk.C() and sdk.O() results are read once here and held in final fields.
        this.d_5 = sdk.C();
        this.a_7 = sdk.O();

        this.a_3 = background;
    }

    public n d() {
        return b_6;
    }

    public String e() {
        return c_5;
    }

    public Context f() {
        return a_7;
    }

    public boolean g() {
        return a_3;
    }
}
