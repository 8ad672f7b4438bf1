package com.google.appinventor.components.runtime;

import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.appinventor.components.runtime.util.YailList;

import unnamed.PermissionResponseTask;

/**
 * Shows web pages. A page's request for resources such as the camera raises
 * OnPermissionRequest; GrantPermission answers it.
 */
public class WebViewer extends AndroidViewComponent {
  private final WebView webView;
  /** The page's request waiting for an answer. */
  public PermissionRequest permissionRequest;

  public WebViewer(ComponentContainer container) {
    super(container);
    webView = new WebView(container.$context());
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onPermissionRequest(PermissionRequest request) {
        // Kept so GrantPermission can answer later; a newer request replaces one not yet answered.
        permissionRequest = request;
        // The resources asked for, such as the camera, reach the event as a list of strings.
        OnPermissionRequest(YailList.makeList(request.getResources()));
      }
    });
    container.$add(this);
  }

  @Override
  public View getView() {
    return webView;
  }

  public void GoToUrl(String url) {
    webView.loadUrl(url);
  }

  /** Answers the page's request: an empty choice denies it, any other grants its resources. */
  public void GrantPermission(String choice) {
    // Without any request received, the call does nothing.
    if (permissionRequest != null) {
      // The answer itself is given on the UI thread.
      container.$form().runOnUiThread(new PermissionResponseTask(this, choice));
    }
  }

  public void OnPermissionRequest(YailList permissions) {
    EventDispatcher.dispatchEvent(this, "OnPermissionRequest", permissions);
  }
}
