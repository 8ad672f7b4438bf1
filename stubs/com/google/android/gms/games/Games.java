// Stand-in for Play Games Services: there is no game server, so a player's achievements and best
// scores are kept in the app's preferences, per account.
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public final class Games {
    private Games() {
    }

    public static PlayersClient getPlayersClient(Activity activity, GoogleSignInAccount account) {
        return new PlayersClient(account);
    }

    public static AchievementsClient getAchievementsClient(Activity activity, GoogleSignInAccount account) {
        return new AchievementsClient(activity, store(activity, account, "achievements"));
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity, GoogleSignInAccount account) {
        return new LeaderboardsClient(activity, store(activity, account, "leaderboards"));
    }

    static SharedPreferences store(Context context, GoogleSignInAccount account, String kind) {
        return context.getSharedPreferences("games_" + kind + "_" + account.getEmail(), Context.MODE_PRIVATE);
    }

    /** A screen that lists the entries of store whose names start with prefix, as "name: value". */
    static Intent listing(Context context, String title, SharedPreferences store, String prefix) {
        ArrayList<String> lines = new ArrayList<>();
        for (Map.Entry<String, ?> entry : new TreeMap<>(store.getAll()).entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                lines.add(entry.getKey() + ": " + entry.getValue());
            }
        }
        return new Intent(context, GamesActivity.class).putExtra(GamesActivity.TITLE, title)
                .putStringArrayListExtra(GamesActivity.LINES, lines);
    }
}
