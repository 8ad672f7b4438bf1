// Stand-in for Play services' phone-number hint picker: it answers with the device's own number.
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PhoneNumberHintActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Answers at once with no choice shown, unlike the real picker.
        String number = SignInClient.deviceNumber(this);
        setResult(number == null ? RESULT_CANCELED : RESULT_OK,
                new Intent().putExtra(SignInClient.EXTRA_PHONE_NUMBER, number));
        finish();
    }
}
