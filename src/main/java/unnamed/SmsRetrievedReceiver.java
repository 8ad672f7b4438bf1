package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.appinventor.components.runtime.GoogleSMSRetriever;

/**
 * Receives the SMS Retriever's broadcast and hands the message, or the timeout or error, to the
 * retriever component.
 */
public final class SmsRetrievedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The receiver keeps no state; with no live retriever component the broadcast is dropped.
        GoogleSMSRetriever retriever = GoogleSMSRetriever.getInstance();
        Bundle extras = intent.getExtras();
        // Only the SMS Retriever's own action is handled.
        if (retriever == null || extras == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Status status = extras.getParcelable(SmsRetriever.EXTRA_STATUS);
        if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            // The message includes the app's hash string, passed on as it is.
            retriever.retrived(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
        } else {
            // A timeout arrives here as a non-success status, named by getStatusCodeString.
            retriever.error(status == null ? "No status" : CommonStatusCodes.getStatusCodeString(status.getStatusCode()));
        }
    }
}
