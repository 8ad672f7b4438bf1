/*
 * Declares an empty class with no fields or methods.
 */
package com.google.appinventor.components.runtime.util;

public class UpdateUtils {
}
