// Stand-in for Play Games' Player: an account that starts at level 1 with no experience.
package com.google.android.gms.games;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class Player {
    private final GoogleSignInAccount account;

    Player(GoogleSignInAccount account) {
        this.account = account;
    }

    public String getPlayerId() {
        // Derived from the email here; real player IDs come from the server.
        return Integer.toHexString(account.getEmail().hashCode());
    }

    public String getDisplayName() {
        return account.getDisplayName();
    }

    public PlayerLevelInfo getLevelInfo() {
        return new PlayerLevelInfo();
    }
}
