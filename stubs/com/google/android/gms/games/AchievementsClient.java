// Stand-in for Play Games' AchievementsClient: unlocked achievements and steps, per account.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class AchievementsClient {
    private final Context context;
    private final SharedPreferences store;

    AchievementsClient(Context context, SharedPreferences store) {
        this.context = context;
        this.store = store;
    }

    public void unlock(String id) {
        store.edit().putString(id, "unlocked").apply();
    }

    public void increment(String id, int steps) {
        String value = store.getString(id, "0 steps");
        // Steps never unlock here; the real client unlocks once the total is reached.
        if (!value.equals("unlocked")) {
            store.edit().putString(id, (Integer.parseInt(value.split(" ")[0]) + steps) + " steps").apply();
        }
    }

    public Task<Intent> getAchievementsIntent() {
        return Tasks.forResult(Games.listing(context, "Achievements", store, ""));
    }
}
