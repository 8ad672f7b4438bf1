// Stand-in for Play services' SmsRetrieverClient: starting always succeeds; the message or the
// timeout arrives as the SMS_RETRIEVED broadcast.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    public Task<Void> startSmsRetriever() {
        // Starts nothing here; the real client listens for up to five minutes.
        return Tasks.forResult(null);
    }
}
