// Stand-in for twitter4j's TwitterException: a refused call.
package twitter4j;

public class TwitterException extends Exception {
    public TwitterException(String message) {
        super(message);
    }
}
