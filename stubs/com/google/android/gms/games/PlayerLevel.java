// Stand-in for Play Games' PlayerLevel.
package com.google.android.gms.games;

public class PlayerLevel {
    public int getLevelNumber() {
        return 1;
    }
}
