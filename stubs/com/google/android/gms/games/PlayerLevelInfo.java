// Stand-in for Play Games' PlayerLevelInfo.
package com.google.android.gms.games;

public class PlayerLevelInfo {
    public long getCurrentXpTotal() {
        return 0;
    }

    public PlayerLevel getCurrentLevel() {
        return new PlayerLevel();
    }
}
