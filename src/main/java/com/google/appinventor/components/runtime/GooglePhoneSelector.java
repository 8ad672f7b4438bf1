/*
 * Lets the user pick a phone number through the Google Identity phone-number hint and reports the
 * outcome through events. ShowPhoneSelector requests the hint intent and hands success and failure
 * to listener objects built with this component. The chosen number comes back through
 * resultReturned, which the form calls with the request code assigned at registration.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;

import unnamed.PhoneNumberHintSuccessListener;
import unnamed.PhoneNumberHintFailureListener;

public class GooglePhoneSelector extends AndroidNonvisibleComponent implements ActivityResultListener {
    public Activity activity;
    public Context context;
    /**
     * The starting value is replaced in the constructor by the code the form assigns.
     */
    public int requestCode = 489;

    public GooglePhoneSelector(ComponentContainer container) {
        super(container.$form());
        context = activity = container.$context();
        requestCode = container.$form().registerForActivityResult(this);
    }

    public void ErrorOccured(String errorMessage) {
        EventDispatcher.dispatchEvent(this, "ErrorOccured", errorMessage);
    }

    public void Failed(String error) {
        EventDispatcher.dispatchEvent(this, "Failed", error);
    }

    public void PhoneNumberSelected(String phoneNumber) {
        EventDispatcher.dispatchEvent(this, "PhoneNumberSelected", phoneNumber);
    }

    public void ShowPhoneSelector() {
        GetPhoneNumberHintIntentRequest request = GetPhoneNumberHintIntentRequest.builder().build();
        Identity.getSignInClient(activity)
                .getPhoneNumberHintIntent(request)
                .addOnSuccessListener(
                        new PhoneNumberHintSuccessListener(this)
                )
                .addOnFailureListener(
                        new PhoneNumberHintFailureListener(this)
                );
    }

    @Override
    public void resultReturned(int requestCode, int resultCode, Intent data) {
        // The form may deliver results meant for other components, so those are ignored.
        if (requestCode != this.requestCode) return;
        // A canceled picker or a missing intent raises no event.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            try {
                // Extracts the number from the returned intent; if that throws, ErrorOccured
                // reports the exception text.
                String phoneNumber = Identity.getSignInClient(activity).getPhoneNumberFromIntent(data);
                PhoneNumberSelected(phoneNumber);
            } catch (Exception e) {
                e.printStackTrace();
                ErrorOccured(e.toString());
            }
        }
    }
}
