// Stand-in for Pollfish: a non-empty API key gets a survey; its panel is a placeholder that a tap completes.
package com.pollfish;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import adstandin.AdPlaceholder;

import com.pollfish.builder.Params;
import com.pollfish.callback.SurveyInfo;

public final class Pollfish {
  private static Activity activity;
  private static Params params;
  private static SurveyInfo survey;
  private static Dialog panel;

  private Pollfish() {
  }

  public static void initWith(Activity activity, Params params) {
    Pollfish.activity = activity;
    Pollfish.params = params;
    AdPlaceholder.post(() -> {
      if (TextUtils.isEmpty(params.apiKey)) {
        survey = null;
        params.surveyNotAvailable.onPollfishSurveyNotAvailable();
        return;
      }
      survey = new SurveyInfo(params.releaseMode ? "Pollfish" : "Pollfish/Demo");
      // In offerwall mode the offerwall holds several surveys, so none is described.
      params.surveyReceived.onPollfishSurveyReceived(params.offerwallMode ? null : survey);
    });
  }

  public static void show() {
    if (survey == null || isPollfishPanelOpen()) {
      return;
    }
    SurveyInfo shown = survey;
    boolean[] completed = {false};
    panel = AdPlaceholder.showFullScreen(activity, () -> {
      completed[0] = true;
      panel.dismiss();
    }, () -> {
      if (completed[0]) {
        survey = null;
        params.surveyCompleted.onPollfishSurveyCompleted(shown);
      }
      params.closed.onPollfishClosed();
    });
    params.opened.onPollfishOpened();
  }

  public static void hide() {
    if (panel != null) {
      panel.dismiss();
    }
  }

  public static boolean isPollfishPanelOpen() {
    return panel != null && panel.isShowing();
  }

  public static boolean isPollfishPresent() {
    return survey != null;
  }
}
