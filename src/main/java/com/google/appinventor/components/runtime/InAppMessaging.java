/*
 * Initializes the default Firebase app from the form's context as soon as the component is
 * created.
 */
package com.google.appinventor.components.runtime;

import com.google.firebase.FirebaseApp;

public class InAppMessaging extends AndroidNonvisibleComponent {

    public InAppMessaging(Form form) {
        super(form);
        FirebaseApp.initializeApp(form.$context());
    }

}
