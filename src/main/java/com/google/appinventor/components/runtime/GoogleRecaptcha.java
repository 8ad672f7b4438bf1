/*
 * Runs a SafetyNet reCAPTCHA check for a site key and turns its outcome into events.
 * VerifyWithRecaptcha starts the check, and the success and failure listeners, each holding this
 * component, lead to Success with a token or Error with a message.
 */
package com.google.appinventor.components.runtime;

import com.google.android.gms.safetynet.SafetyNet;

import unnamed.RecaptchaSuccessListener;
import unnamed.RecaptchaFailureListener;

public class GoogleRecaptcha extends AndroidNonvisibleComponent {

    public GoogleRecaptcha(Form form) {
        super(form);
    }


    public void Error(String errorMessage) {
        EventDispatcher.dispatchEvent(this, "Error", errorMessage);
    }

    public void Success(String userResponseToken) {
        EventDispatcher.dispatchEvent(this, "Success", userResponseToken);
    }

    public void VerifyWithRecaptcha(String siteKey) {
        SafetyNet.getClient(this.form)
                .verifyWithRecaptcha(siteKey)
                .addOnSuccessListener(new RecaptchaSuccessListener(this))
                .addOnFailureListener(new RecaptchaFailureListener(this));
    }

}
