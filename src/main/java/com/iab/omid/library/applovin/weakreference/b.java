/*
 * Refers to a WebView weakly, so this reference never prevents its garbage collection.
 */
package com.iab.omid.library.applovin.weakreference;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class b extends WeakReference<WebView>
{
    public b(final WebView referent)
    {
        super(referent);
    }
}
