/*
 * Exposes the constant string "Premium" as STATUS.
 */
package com.google.appinventor.components.runtime.util;

public final class PremiumStatus {

    public static final String STATUS = "Premium";
}
