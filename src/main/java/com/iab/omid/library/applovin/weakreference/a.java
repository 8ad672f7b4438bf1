/*
 * Refers to a View weakly, so this reference never prevents its garbage collection.
 */
package com.iab.omid.library.applovin.weakreference;

import android.view.View;

import java.lang.ref.WeakReference;

public class a extends WeakReference<View>
{
    public a(final View referent)
    {
        super(referent);
    }
}
