/*
 * Runnable that, when run, raises the GotBallot event on the ballot reached through the stored
 * receiver.
 */
package unnamed;

public class BallotNotifier implements Runnable {
    public final BallotReceiver ballotHandler;

    public BallotNotifier(BallotReceiver ballotReceiver) {
        this.ballotHandler = ballotReceiver;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.ballotHandler.ballot.GotBallot();
    }
}
