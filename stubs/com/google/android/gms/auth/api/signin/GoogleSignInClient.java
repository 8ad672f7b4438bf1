// Stand-in for Google Sign-In's GoogleSignInClient.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Activity activity;

    GoogleSignInClient(Activity activity) {
        this.activity = activity;
    }

    public Intent getSignInIntent() {
        return new Intent(activity, SignInActivity.class);
    }

    public Task<Void> signOut() {
        GoogleSignIn.account(activity).edit().clear().apply();
        return Tasks.forResult(null);
    }

    public Task<Void> revokeAccess() {
        // Only signs out; the real call also revokes the granted access.
        return signOut();
    }
}
