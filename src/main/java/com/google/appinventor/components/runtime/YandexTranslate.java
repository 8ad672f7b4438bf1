package com.google.appinventor.components.runtime;

/**
 * Translates text through the Yandex web service; GotTranslation reports each result.
 */
public class YandexTranslate extends AndroidNonvisibleComponent {
  public YandexTranslate(ComponentContainer container) {
    super(container.$form());
  }

  /** Raised with the language code of a translation and the translated text. */
  public void GotTranslation(String languageCode, String translation) {
    EventDispatcher.dispatchEvent(this, "GotTranslation", languageCode, translation);
  }
}
