// Stand-in for Play services Identity's SignInClient: the phone-number hint offers the device's
// own number.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SignInClient {
    static final String EXTRA_PHONE_NUMBER = "phone_number";
    private final Context context;

    SignInClient(Context context) {
        this.context = context;
    }

    /** The device's own number, or null when it has none or may not read it. */
    static String deviceNumber(Context context) {
        try {
            String number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
            return TextUtils.isEmpty(number) ? null : number;
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * The request is ignored; only whether this device reports its own number decides success.
     */
    public Task<PendingIntent> getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest request) {
        if (deviceNumber(context) == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "No phone number available")));
        }
        Intent picker = new Intent(context, PhoneNumberHintActivity.class);
        return Tasks.forResult(PendingIntent.getActivity(context, 0, picker, PendingIntent.FLAG_IMMUTABLE));
    }

    public String getPhoneNumberFromIntent(Intent data) throws ApiException {
        String number = data.getStringExtra(EXTRA_PHONE_NUMBER);
        if (number == null) {
            throw new ApiException(new Status(CommonStatusCodes.CANCELED, "No phone number was chosen"));
        }
        return number;
    }
}
