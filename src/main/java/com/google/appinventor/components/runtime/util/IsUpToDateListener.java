/*
 * Declares a callback that receives a boolean result with an accompanying string.
 */
package com.google.appinventor.components.runtime.util;

public interface IsUpToDateListener {

    void gotUpToDate(boolean result, String str);
}
