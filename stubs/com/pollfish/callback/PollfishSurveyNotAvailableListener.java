// Stand-in for Pollfish's PollfishSurveyNotAvailableListener.
package com.pollfish.callback;

public interface PollfishSurveyNotAvailableListener {
  void onPollfishSurveyNotAvailable();
}
