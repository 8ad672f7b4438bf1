package unnamed;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.SpeechRecognizer;

/**
 * A GetText call of a SpeechRecognizer waiting for the microphone permission.
 */
public class SpeechRequest {
  public final SpeechRecognizer recognizer;
  public final AndroidNonvisibleComponent component;

  public SpeechRequest(SpeechRecognizer recognizer) {
    this.recognizer = recognizer;
    // The same object under its base type, for code needing only the component.
    this.component = recognizer;
  }
}
