// Stand-in for what Pollfish tells of a survey: its class, a demo one outside release mode.
package com.pollfish.callback;

public class SurveyInfo {
  private final String surveyClass;

  public SurveyInfo(String surveyClass) {
    this.surveyClass = surveyClass;
  }

  @Override
  public String toString() {
    return "SurveyInfo(surveyClass=" + surveyClass + ")";
  }
}
