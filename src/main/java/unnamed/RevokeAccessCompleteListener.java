package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.appinventor.components.runtime.GooglePlayGames;

public final class RevokeAccessCompleteListener implements OnCompleteListener<Void> {
    public final GooglePlayGames games;

    public RevokeAccessCompleteListener(GooglePlayGames games) {
        this.games = games;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // A cancelled task has no exception; String.valueOf then passes "null" rather than
        // failing.
        if (task.isSuccessful()) {
            games.RevokeAccessSuccess();
        } else {
            games.RevokeAccessError(String.valueOf(task.getException()));
        }
    }
}
