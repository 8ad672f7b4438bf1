package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.appinventor.components.runtime.GoogleSMSRetriever;

public final class SmsSuccessListener implements OnSuccessListener<Void> {
    public final GoogleSMSRetriever retriever;

    public SmsSuccessListener(GoogleSMSRetriever retriever) {
        this.retriever = retriever;
    }

    @Override
    public void onSuccess(Void unused) {
        // Success means listening has started, not that a message arrived.
        retriever.Started();
    }
}
