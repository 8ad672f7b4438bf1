package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.JsonUtil;
import com.google.appinventor.components.runtime.util.WebServiceUtil;
import com.google.appinventor.components.runtime.util.YailList;

import java.io.IOException;

import org.json.JSONException;

import unnamed.WebTagErrorNotifier;
import unnamed.WebTagRequest;

/**
 * Stores and gets tagged values on a web database; WebServiceError reports a failed call.
 */
public class TinyWebDB extends AndroidNonvisibleComponent {
  private String serviceUrl = "";

  public TinyWebDB(ComponentContainer container) {
    super(container.$form());
  }

  /** The address of the web database. */
  public String ServiceURL() {
    return serviceUrl;
  }

  public void ServiceURL(String url) {
    serviceUrl = url;
  }

  /**
   * Asks the web database, off the main thread, for the value stored under tag; its answer,
   * ["VALUE", tag, value], raises GotValue, and no answer raises WebServiceError.
   */
  public void GetValue(String tag) {
    // The request blocks on the network, which Android refuses on the main thread.
    new Thread(() -> {
      try {
        YailList answer = (YailList) JsonUtil.getObjectFromJson(
            WebServiceUtil.postForm(serviceUrl + "/getvalue", "tag", tag), false);
        // Events run on the UI thread; the tag reported is the one in the answer, not the one
        // asked for.
        form.runOnUiThread(() -> GotValue((String) answer.get(1), answer.get(2)));
      } catch (IOException | JSONException e) {
        // The asked-for tag travels with the error so it can be named.
        form.runOnUiThread(new WebTagErrorNotifier(new WebTagRequest(this, tag)));
      }
    }).start();
  }

  /** Raised with the value that the web database holds under tagFromWebDB. */
  public void GotValue(String tagFromWebDB, Object valueFromWebDB) {
    EventDispatcher.dispatchEvent(this, "GotValue", tagFromWebDB, valueFromWebDB);
  }

  /** Raised when the web service answers a call with an error, or not at all. */
  public void WebServiceError(String message) {
    EventDispatcher.dispatchEvent(this, "WebServiceError", message);
  }
}
