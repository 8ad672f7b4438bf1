// Stand-in for twitter4j's Twitter sign-in (OAuth): there is no Twitter server, so signing in
// succeeds when the app's consumer key and secret are both set and is refused otherwise; the access
// token is made from the consumer key and a random nonce.
package twitter4j;

import java.util.UUID;

import twitter4j.auth.AccessToken;

public class Twitter {
    private String consumerKey = "";
    private String consumerSecret = "";

    public void setOAuthConsumer(String consumerKey, String consumerSecret) {
        // A second call replaces the pair; twitter4j throws instead.
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }

    public AccessToken getOAuthAccessToken() throws TwitterException {
        if (consumerKey.isEmpty() || consumerSecret.isEmpty()) {
            throw new TwitterException("401: the consumer key and secret are needed to sign in");
        }
        return new AccessToken(consumerKey + "-" + UUID.randomUUID(), UUID.randomUUID().toString());
    }
}
