// Stand-in for Google Sign-In's account screen: it signs in the first account on the device, and
// answers without one when the device holds none.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Picks the first account without asking, unlike the real chooser.
        Account[] accounts = AccountManager.get(this).getAccounts();
        Intent answer = new Intent();
        if (accounts.length > 0) {
            String email = accounts[0].name;
            String name = email.split("@")[0];
            answer.putExtra(GoogleSignIn.EMAIL, email).putExtra(GoogleSignIn.NAME, name);
            GoogleSignIn.account(this).edit().putString(GoogleSignIn.EMAIL, email)
                    .putString(GoogleSignIn.NAME, name).apply();
        }
        setResult(accounts.length > 0 ? RESULT_OK : RESULT_CANCELED, answer);
        finish();
    }
}
