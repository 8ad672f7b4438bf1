package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.appinventor.components.runtime.GooglePlayGames;

/**
 * Shows the leaderboard screen; nothing is read from its result.
 */
public final class LeaderboardIntentListener implements OnSuccessListener<Intent> {
    public final GooglePlayGames games;

    public LeaderboardIntentListener(GooglePlayGames games) {
        this.games = games;
    }

    @Override
    public void onSuccess(Intent intent) {
        // Started with startActivity, not for a result, so nothing comes back from the leaderboard
        // screen.
        games.activity.startActivity(intent);
    }
}
