/*
 * Task whose run() calls the inherited b with i() and a TaskCallback wrapping itself; h() returns
 * core.a(b.bA) cast to Integer.
 */
package com.applovin.impl.sdk.f;

import com.applovin.impl.sdk.d.b;
import com.applovin.impl.sdk.n;

import unnamed.TaskCallback;

public abstract class ab extends y {
    public ab(String taskName, n sdk) {
        super(taskName, sdk);
    }

    public abstract void a(com.applovin.impl.sdk.c.c response);

    public abstract boolean b();

    @Override
    public int h() {
        // The unboxing cast throws if the stored value is null or not an Integer.
        return (Integer) core.a(b.bA);
    }

    @Override
    public void run() {
        b(i(), new TaskCallback(this));
    }
}
