package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.appinventor.components.runtime.GoogleSMSRetriever;

public final class SmsFailureListener implements OnFailureListener {
    public final GoogleSMSRetriever retriever;

    public SmsFailureListener(GoogleSMSRetriever retriever) {
        this.retriever = retriever;
    }

    @Override
    public void onFailure(Exception e) {
        // getMessage may be null, and is passed on as it is.
        retriever.Failed(e.getMessage());
    }
}
