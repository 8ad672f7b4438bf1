package com.google.appinventor.components.runtime;

import android.util.Log;

import com.google.appinventor.components.runtime.util.JsonUtil;
import com.google.appinventor.components.runtime.util.WebServiceUtil;
import com.google.appinventor.components.runtime.util.YailList;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BallotNotifier;
import unnamed.BallotReceiver;

/**
 * Takes part in a poll run by a web service; GotBallot tells that a ballot has arrived.
 */
public class Voting extends AndroidNonvisibleComponent {
  private static final String LOG_TAG = "Voting";

  private String serviceUrl = "";
  private String ballotQuestion = "";
  /**
   * Starts as an empty list, so BallotOptions is never null before a ballot arrives.
   */
  private YailList ballotOptions = YailList.makeList(new ArrayList<>());

  public Voting(ComponentContainer container) {
    super(container.$form());
  }

  /** The address of the voting service. */
  public String ServiceURL() {
    return serviceUrl;
  }

  public void ServiceURL(String url) {
    serviceUrl = url;
  }

  /** The question of the last ballot received. */
  public String BallotQuestion() {
    return ballotQuestion;
  }

  /** The options of the last ballot received. */
  public YailList BallotOptions() {
    return ballotOptions;
  }

  /**
   * Fetches the ballot, {"question": ..., "options": [...]}, off the main thread; GotBallot follows
   * once its question and options are kept.
   */
  public void RequestBallot() {
    new Thread(() -> {
      try {
        JSONObject ballot = new JSONObject(WebServiceUtil.postForm(serviceUrl + "/getballot"));
        // If the options then fail to parse, the new question stays while the options remain the
        // previous ones, and no event follows.
        ballotQuestion = ballot.getString("question");
        ballotOptions = (YailList) JsonUtil.getObjectFromJson(
            ballot.getJSONArray("options").toString(), false);
        // Both fields are set before the notifier is posted, so GotBallot finds the new ballot.
        form.runOnUiThread(new BallotNotifier(new BallotReceiver(this)));
      } catch (IOException | JSONException e) {
        // A failure is only logged; GotBallot is not raised.
        Log.e(LOG_TAG, "The voting service failed: " + e.getMessage());
      }
    }).start();
  }

  /** Raised when the ballot has been received from the service. */
  public void GotBallot() {
    EventDispatcher.dispatchEvent(this, "GotBallot");
  }
}
