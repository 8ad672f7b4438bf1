// Stand-in for Google Sign-In's GoogleSignInApi: reads the sign-in screen's answer.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null) {
            return null;
        }
        String email = data.getStringExtra(GoogleSignIn.EMAIL);
        return email == null
                ? new GoogleSignInResult(null, new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "No account on this device"))
                : new GoogleSignInResult(new GoogleSignInAccount(email, data.getStringExtra(GoogleSignIn.NAME)), Status.RESULT_SUCCESS);
    }
}
