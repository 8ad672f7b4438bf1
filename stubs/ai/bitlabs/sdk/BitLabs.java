// Stand-in for the BitLabs SDK: a user with a non-empty token and id has one survey; the offerwall pays it out.
package ai.bitlabs.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import adstandin.AdPlaceholder;

import ai.bitlabs.sdk.data.model.Survey;
import ai.bitlabs.sdk.util.OnExceptionListener;
import ai.bitlabs.sdk.util.OnRewardListener;
import ai.bitlabs.sdk.util.OnResponseListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BitLabs {
  public static final BitLabs INSTANCE = new BitLabs();
  private String token;
  private String uid;
  private final Map<String, Object> tags = new HashMap<>();
  private OnRewardListener onRewardListener;

  private BitLabs() {
  }

  public void init(Context context, String token, String uid) {
    this.token = token;
    this.uid = uid;
  }

  public void setTags(Map<String, Object> tags) {
    this.tags.clear();
    this.tags.putAll(tags);
  }

  public void addTag(String key, Object value) {
    tags.put(key, value);
  }

  public void setOnRewardListener(OnRewardListener listener) {
    onRewardListener = listener;
  }

  /** The surveys open to this user: one, once the token and user id are set. */
  private List<Survey> surveys() {
    if (TextUtils.isEmpty(token) || TextUtils.isEmpty(uid)) {
      throw new IllegalStateException("BitLabs is not initialised with a token and user id");
    }
    return Collections.singletonList(new Survey(uid + "-1", 1f));
  }

  public void getSurveys(OnResponseListener<List<Survey>> onResponse,
      OnExceptionListener onException) {
    AdPlaceholder.post(() -> {
      try {
        onResponse.onResponse(surveys());
      } catch (IllegalStateException e) {
        onException.onException(e);
      }
    });
  }

  public void checkSurveys(OnResponseListener<Boolean> onResponse,
      OnExceptionListener onException) {
    getSurveys(surveys -> onResponse.onResponse(!surveys.isEmpty()), onException);
  }

  /** Shows the offerwall; a tap completes its survey, whose value is paid out on closing. */
  public void launchOfferWall(Context context) {
    if (TextUtils.isEmpty(token) || TextUtils.isEmpty(uid)) {
      Log.e("BitLabs", "The offerwall needs a token and user id");
      return;
    }
    List<Survey> surveys = surveys();
    boolean[] completed = {false};
    AdPlaceholder.showFullScreen(context, () -> completed[0] = true, () -> {
      if (completed[0] && onRewardListener != null) {
        onRewardListener.onReward(surveys.get(0).getValue());
      }
    });
  }
}
