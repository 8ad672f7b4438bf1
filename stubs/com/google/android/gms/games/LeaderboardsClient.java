// Stand-in for Play Games' LeaderboardsClient: the player's best score per leaderboard.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class LeaderboardsClient {
    private final Context context;
    private final SharedPreferences store;

    LeaderboardsClient(Context context, SharedPreferences store) {
        this.context = context;
        this.store = store;
    }

    public void submitScore(String leaderboardId, long score) {
        // Keeps only higher scores; real leaderboards can also rank lower scores first.
        if (score > store.getLong(leaderboardId, Long.MIN_VALUE)) {
            store.edit().putLong(leaderboardId, score).apply();
        }
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return Tasks.forResult(Games.listing(context, "Leaderboard", store, leaderboardId));
    }
}
