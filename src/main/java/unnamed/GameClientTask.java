/*
 * Wraps a call to the GameClient's g() in a Runnable so it can be run later, for example posted to
 * a handler.
 */
package unnamed;

import com.google.appinventor.components.runtime.GameClient;

public class GameClientTask implements Runnable {
    public final GameClient client;

    @Override
    public void run() {
        this.client.g();
    }

    public GameClientTask(GameClient client) {
        this.client = client;
    }
}
