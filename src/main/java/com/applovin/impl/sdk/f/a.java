/*
 * Base for runnable tasks that store a name, the sdk object, the logger and context taken from it,
 * and a background flag, all fixed at construction; subclasses supply run().
 */
package com.applovin.impl.sdk.f;

import android.content.Context;

import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.w;

public abstract class a implements Runnable {

    public final n core;
    public final w logger;
    public final Context context;
    public final String taskName;
    public final boolean background;

    /**
     * Delegates with background set to false.
     */
    public a(String taskName, n sdk) {
        this(taskName, sdk, false);
    }

    public a(String taskName, n sdk, boolean background) {
        this.taskName = taskName;
        this.core = sdk;
        // Logger and context are fetched once here, so a null sdk throws NullPointerException.
        this.logger = sdk.C();
        this.context = sdk.O();

        this.background = background;
    }

    public n d() {
        return core;
    }

    public String e() {
        return taskName;
    }

    public Context f() {
        return context;
    }

    public boolean g() {
        return background;
    }
}
