// Stand-in for Pollfish's settings.
package com.pollfish.builder;

import com.pollfish.callback.PollfishClosedListener;
import com.pollfish.callback.PollfishOpenedListener;
import com.pollfish.callback.PollfishSurveyCompletedListener;
import com.pollfish.callback.PollfishSurveyNotAvailableListener;
import com.pollfish.callback.PollfishSurveyReceivedListener;
import com.pollfish.callback.PollfishUserNotEligibleListener;
import com.pollfish.callback.PollfishUserRejectedSurveyListener;

public class Params {
  public final String apiKey;
  public boolean releaseMode;
  public boolean offerwallMode;
  public PollfishSurveyReceivedListener surveyReceived;
  public PollfishSurveyCompletedListener surveyCompleted;
  public PollfishSurveyNotAvailableListener surveyNotAvailable;
  public PollfishOpenedListener opened;
  public PollfishClosedListener closed;

  Params(String apiKey) {
    this.apiKey = apiKey;
  }

  public static class Builder {
    private final Params params;

    public Builder(String apiKey) {
      params = new Params(apiKey);
    }

    public Builder indicatorPosition(Position position) {
      return this;
    }

    public Builder indicatorPadding(int padding) {
      return this;
    }

    public Builder releaseMode(boolean releaseMode) {
      params.releaseMode = releaseMode;
      return this;
    }

    public Builder offerwallMode(boolean offerwallMode) {
      params.offerwallMode = offerwallMode;
      return this;
    }

    public Builder rewardMode(boolean rewardMode) {
      return this;
    }

    public Builder pollfishSurveyReceivedListener(PollfishSurveyReceivedListener listener) {
      params.surveyReceived = listener;
      return this;
    }

    public Builder pollfishSurveyCompletedListener(PollfishSurveyCompletedListener listener) {
      params.surveyCompleted = listener;
      return this;
    }

    public Builder pollfishUserNotEligibleListener(PollfishUserNotEligibleListener listener) {
      return this;
    }

    public Builder pollfishSurveyNotAvailableListener(PollfishSurveyNotAvailableListener listener) {
      params.surveyNotAvailable = listener;
      return this;
    }

    public Builder pollfishOpenedListener(PollfishOpenedListener listener) {
      params.opened = listener;
      return this;
    }

    public Builder pollfishClosedListener(PollfishClosedListener listener) {
      params.closed = listener;
      return this;
    }

    public Builder pollfishUserRejectedSurveyListener(PollfishUserRejectedSurveyListener listener) {
      return this;
    }

    public Params build() {
      return params;
    }
  }
}
