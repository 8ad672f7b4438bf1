package com.google.appinventor.components.runtime;

/**
 * Firebase set-up helpers that the Firebase components share.
 */
public final class FirebaseCore {
    private FirebaseCore() {
    }

    /** True when the class named className is part of the app, so its library can be used. */
    public static boolean isClassExists(String className) {
        try {
            // On success, forName also initializes the class, so its static initializers run. Only
            // ClassNotFoundException gives false.
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
