/*
 * Wraps Google Sign-In and the Play Games clients as a non-visible component. SigIn builds a games
 * sign-in client, registers with the form for an activity result the first time, and opens the
 * sign-in screen. resultReturned then reads the returned intent and raises SignInSuccess or Error.
 * The achievement, leaderboard and player calls each ask Google Sign-In for the last signed-in
 * account rather than using the stored account field, so they need a completed sign-in first.
 * Asynchronous outcomes come back through listener objects holding this component, and the public
 * event methods forward them to EventDispatcher.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.games.Games;

import java.util.Objects;

import unnamed.GetCurrentPlayerListener;
import unnamed.LeaderboardIntentListener;
import unnamed.AchievementsIntentListener;
import unnamed.SignOutCompleteListener;
import unnamed.RevokeAccessCompleteListener;

public class GooglePlayGames extends AndroidNonvisibleComponent implements ActivityResultListener {

    /**
     * Null until SigIn creates it, or until SignOutAndRevokeAccess creates it on demand.
     */
    public GoogleSignInClient client;
    public final Activity activity;
    /**
     * The request code this component registered with its form; zero means none yet.
     */
    public int signInRequestCode = 0;
    /**
     * Set only from a successful sign-in result in resultReturned. GetCurrentPlayer uses it as a
     * guard, but the lookup itself uses the last signed-in account.
     */
    public GoogleSignInAccount account;
    public final Form form;

    public GooglePlayGames(ComponentContainer container) {
        super(container.$form());

        form = container.$form();
        activity = container.$context();
    }

    public void AppID(final String id) {
    }

    public void Error(String message) {
        EventDispatcher.dispatchEvent(this, "Error", message);
    }

    /**
     * Returns without effect until resultReturned has stored an account in this component. The
     * completed player lookup is handed to GetCurrentPlayerListener.
     */
    public void GetCurrentPlayer() {
        if(account == null) return;
        com.google.android.gms.games.Games
            .getPlayersClient(activity, Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(activity)))
            .getCurrentPlayer()
            .addOnCompleteListener(new GetCurrentPlayerListener(this))
        ;
    }

    public void GotPlayer(String id, int level, long currentXP, String name) {
        EventDispatcher.dispatchEvent(this, "GotPlayer", id, level, currentXP, name);
    }

    /**
     * No listener is attached, so the outcome of the increment is not reported. If no account is
     * signed in, Objects.requireNonNull throws NullPointerException before any client is made.
     */
    public void IncrementAchievement(String id, int count) {
        com.google.android.gms.games.Games
        .getAchievementsClient(activity, Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(activity)))
        .increment( id, count);
    }

    /**
     * Reflects Google Sign-In's cached account, so this can be true while the account field is
     * still null, for example after a sign-in from an earlier session.
     */
    public boolean IsSignedIn() {
        return GoogleSignIn.getLastSignedInAccount(activity) != null;
    }

    public void RevokeAccessError(String error) {
        EventDispatcher.dispatchEvent(this, "RevokeAccessError", error);
    }

    public void RevokeAccessSuccess() {
        EventDispatcher.dispatchEvent(this, "RevokeAccessSuccess");
    }

    /**
     * Only success is observed; AchievementsIntentListener receives the intent to show.
     */
    public void ShowAchievements() {
        com.google.android.gms.games.Games
        .getAchievementsClient(activity, Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(activity)))
        .getAchievementsIntent()
        .addOnSuccessListener(new AchievementsIntentListener(this));
    }

    public void ShowLeaderboard(String id) {
        com.google.android.gms.games.Games
        .getLeaderboardsClient(activity, Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(activity)))
        .getLeaderboardIntent(id)
        .addOnSuccessListener(new LeaderboardIntentListener(this)); 
    }

    /**
     * A new client with the default games sign-in options is built on every call and replaces the
     * stored one.
     */
    public void SigIn() {
        this.client = GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        Intent signInIntent = client.getSignInIntent();

        // Registration happens once. The code the form returns is kept, and resultReturned matches
        // against it, so later sign-ins reuse the same code.
        if (signInRequestCode == 0) {
            signInRequestCode = form.registerForActivityResult(this);
        }

        activity.startActivityForResult(signInIntent, signInRequestCode);
    }

    /**
     * Called when a user has successfully signed in.
     */
    public void SignInSuccess(final String email, final String name, final String photo, final String token) {
        EventDispatcher.dispatchEvent(this, "SignInSuccess", email, name, photo, token);
    }

    /**
     * Sign-out and revoke run at the same time, so their events can arrive in either order.
     */
    public void SignOutAndRevokeAccess() {
        // Sign-out can be requested before any sign-in in this session, so the client is created
        // here if needed.
        if (client == null) {
            client = GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        }
        client.signOut().addOnCompleteListener(activity, new SignOutCompleteListener(this));
        client.revokeAccess().addOnCompleteListener(activity, new RevokeAccessCompleteListener(this));
    }

    public void SignOutError(String error) {
        EventDispatcher.dispatchEvent(this, "SignOutError", error);
    }

    public void SignOutSuccess() {
        EventDispatcher.dispatchEvent(this, "SignOutSuccess");
    }

    /**
     * Like UnlockAchievement and IncrementAchievement, this attaches no listener, so the
     * submission result is not reported.
     */
    public void SubmitScore(String leaderboardId, int score) {
        com.google.android.gms.games.Games
        .getLeaderboardsClient(activity, Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(activity)))
        .submitScore( leaderboardId, score);
    }

    public void UnlockAchievement(String id) {  
        com.google.android.gms.games.Games
        .getAchievementsClient(activity, Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(activity)))
        .unlock(id);
    }

    @Override
    public void resultReturned(int requestCode, int resultCode, Intent data) {

        // Results carrying any other request code are ignored here.
        if (requestCode == signInRequestCode) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

            // A null or unsuccessful result goes to Error. A success whose account is null raises
            // no event.
            if (result != null && result.isSuccess()) {
                account = result.getSignInAccount();
                if(account != null){
                    // A missing photo URL is passed as an empty string. The email, name and ID
                    // token are passed exactly as the account returns them.
                    SignInSuccess(account.getEmail(), account.getDisplayName(),
                        account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : "",
                        account.getIdToken());
                }
            } else {
                // Without a result the error message is an empty string.
                Error( (result != null) ? result.getStatus().getStatusMessage() : "");
            }
        }
    }

}
