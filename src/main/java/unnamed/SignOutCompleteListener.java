package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.appinventor.components.runtime.GooglePlayGames;

public final class SignOutCompleteListener implements OnCompleteListener<Void> {
    public final GooglePlayGames games;

    public SignOutCompleteListener(GooglePlayGames games) {
        this.games = games;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // A cancelled task has no exception; String.valueOf then passes "null".
        if (task.isSuccessful()) {
            games.SignOutSuccess();
        } else {
            games.SignOutError(String.valueOf(task.getException()));
        }
    }
}
