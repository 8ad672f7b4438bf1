package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.appinventor.components.runtime.GooglePlayGames;

/**
 * Shows the achievements screen; nothing is read from its result.
 */
public final class AchievementsIntentListener implements OnSuccessListener<Intent> {
    public final GooglePlayGames games;

    public AchievementsIntentListener(GooglePlayGames games) {
        this.games = games;
    }

    @Override
    public void onSuccess(Intent intent) {
        // Started from the games component's activity. No result is awaited, so startActivity is
        // used rather than startActivityForResult.
        games.activity.startActivity(intent);
    }
}
