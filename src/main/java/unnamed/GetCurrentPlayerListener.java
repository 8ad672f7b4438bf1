package unnamed;

import com.google.android.gms.games.Player;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.appinventor.components.runtime.GooglePlayGames;

/**
 * Raises GotPlayer with the current player's id, level number, total XP and display name, or
 * raises Error when the task fails.
 */
public final class GetCurrentPlayerListener implements OnCompleteListener<Player> {
    public final GooglePlayGames games;

    public GetCurrentPlayerListener(GooglePlayGames games) {
        this.games = games;
    }

    @Override
    public void onComplete(Task<Player> task) {
        if (task.isSuccessful()) {
            Player player = task.getResult();
            games.GotPlayer(player.getPlayerId(), player.getLevelInfo().getCurrentLevel().getLevelNumber(),
                    player.getLevelInfo().getCurrentXpTotal(), player.getDisplayName());
        } else {
            // String.valueOf turns a missing exception into "null" rather than throwing.
            games.Error(String.valueOf(task.getException()));
        }
    }
}
