/*
 * Runnable that ignores its WebViewer argument and does nothing when run.
 */
package unnamed;

import com.google.appinventor.components.runtime.WebViewer;

public class WebViewerNoOpTask implements Runnable {
  public WebViewerNoOpTask(WebViewer webViewer) {
  }

  @Override
  public void run() {
  }
}
