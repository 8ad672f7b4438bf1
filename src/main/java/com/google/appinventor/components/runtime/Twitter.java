package com.google.appinventor.components.runtime;

import android.util.Log;

import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import unnamed.AuthCheckRunnable;
import unnamed.AuthorizationTask;

/**
 * Talks to Twitter on the user's behalf; IsAuthorized tells that the user has signed in.
 */
public class Twitter extends AndroidNonvisibleComponent {
  private static final String LOG_TAG = "Twitter";

  private String consumerKey = "";
  private String consumerSecret = "";

  public Twitter(ComponentContainer container) {
    super(container.$form());
  }

  /** The key and secret that Twitter knows the app by. */
  public String ConsumerKey() {
    return consumerKey;
  }

  public void ConsumerKey(String key) {
    consumerKey = key;
  }

  public String ConsumerSecret() {
    return consumerSecret;
  }

  public void ConsumerSecret(String secret) {
    consumerSecret = secret;
  }

  /** Signs the user in off the main thread; IsAuthorized follows a sign-in. */
  public void Authorize() {
    new Thread(() -> {
      // A new client per call; nothing of the sign-in is kept in this class.
      twitter4j.Twitter twitter = new TwitterFactory().getInstance();
      twitter.setOAuthConsumer(consumerKey, consumerSecret);
      try {
        // This blocks on the network; the token it returns is not kept here.
        twitter.getOAuthAccessToken();
        // IsAuthorized is reached only after the token call returned without throwing.
        form.runOnUiThread(new AuthCheckRunnable(new AuthorizationTask(this)));
      } catch (TwitterException e) {
        // A refusal is only logged; no event is raised.
        Log.e(LOG_TAG, "Twitter refused the sign-in: " + e.getMessage());
      }
    }).start();
  }

  /** Raised once the authorization check has found the user signed in. */
  public void IsAuthorized() {
    EventDispatcher.dispatchEvent(this, "IsAuthorized");
  }
}
