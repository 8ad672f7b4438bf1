package unnamed;

import com.google.appinventor.components.runtime.Voting;

/**
 * Receives the ballot that a Voting component asked for.
 */
public class BallotReceiver {
  /**
   * Holds the Voting component and nothing else.
   */
  public final Voting ballot;

  public BallotReceiver(Voting ballot) {
    this.ballot = ballot;
  }
}
