// Stand-in for Pollfish's PollfishSurveyCompletedListener.
package com.pollfish.callback;

public interface PollfishSurveyCompletedListener {
  void onPollfishSurveyCompleted(SurveyInfo surveyInfo);
}
