// Stand-in for Google Sign-In: signs in the first account the device's AccountManager holds and
// remembers it in the app's preferences.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class GoogleSignIn {
    static final String EMAIL = "email";
    static final String NAME = "name";

    private GoogleSignIn() {
    }

    static SharedPreferences account(Context context) {
        return context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences account = account(context);
        String email = account.getString(EMAIL, null);
        return email == null ? null : new GoogleSignInAccount(email, account.getString(NAME, null));
    }

    /**
     * Ignores options, which in the real client set the requested scopes.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }
}
