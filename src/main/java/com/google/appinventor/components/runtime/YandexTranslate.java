package com.google.appinventor.components.runtime;

import android.util.Log;

import com.google.appinventor.components.runtime.util.WebServiceUtil;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.TranslationResultNotifier;

/**
 * Translates text through the Yandex web service; GotTranslation reports each result.
 */
public class YandexTranslate extends AndroidNonvisibleComponent {
  private static final String LOG_TAG = "YandexTranslate";

  private String serviceUrl = "";
  private String apiKey = "";

  public YandexTranslate(ComponentContainer container) {
    super(container.$form());
  }

  /** The address of the translation service. */
  public String ServiceURL() {
    return serviceUrl;
  }

  public void ServiceURL(String url) {
    serviceUrl = url;
  }

  /** The key the service knows the app by. */
  public String ApiKey() {
    return apiKey;
  }

  public void ApiKey(String key) {
    apiKey = key;
  }

  /**
   * Asks the service, off the main thread, for textToTranslate in languageToTranslateTo (a code
   * such as "es"); GotTranslation follows with the service's answer.
   */
  public void RequestTranslation(String languageToTranslateTo, String textToTranslate) {
    new Thread(() -> {
      try {
        // Key, language and text go as form fields; serviceUrl is used unchanged.
        JSONObject answer = new JSONObject(WebServiceUtil.postForm(serviceUrl, "key", apiKey,
            "lang", languageToTranslateTo, "text", textToTranslate));
        // The answer is parsed on the background thread; only the first entry of its "text" array
        // is reported.
        form.runOnUiThread(new TranslationResultNotifier(this, answer.getString("lang"),
            answer.getJSONArray("text").getString(0)));
      } catch (IOException | JSONException e) {
        // A failed call or malformed answer is only logged; GotTranslation is not raised.
        Log.e(LOG_TAG, "The translation service failed: " + e.getMessage());
      }
    }).start();
  }

  /** Raised with the language code of a translation and the translated text. */
  public void GotTranslation(String languageCode, String translation) {
    EventDispatcher.dispatchEvent(this, "GotTranslation", languageCode, translation);
  }
}
