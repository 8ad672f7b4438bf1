// Stand-in for twitter4j's TwitterFactory: hands out a Twitter whose sign-in needs no server.
package twitter4j;

public class TwitterFactory {
    public Twitter getInstance() {
        return new Twitter();
    }
}
