// Stand-in for Pollfish's PollfishUserNotEligibleListener.
package com.pollfish.callback;

public interface PollfishUserNotEligibleListener {
  void onUserNotEligible();
}
