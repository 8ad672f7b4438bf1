/*
 * Runnable that delivers a finished translation by raising the translator's GotTranslation event
 * with the stored language code and text, so the delivery can be posted to run later.
 */
package unnamed;

import com.google.appinventor.components.runtime.YandexTranslate;

public class TranslationResultNotifier implements Runnable {
    public final String languageCode;
    public final String translatedText;

    public final YandexTranslate translator;

    public TranslationResultNotifier(YandexTranslate yandexTranslate, String languageCode, String translatedText) {
        this.translator = yandexTranslate;
        this.languageCode = languageCode;
        this.translatedText = translatedText;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.translator.GotTranslation(this.languageCode, this.translatedText);
    }
}
