/*
 * Handles the answer to the audio permission asked for speech recognition. On grant it sets the
 * recognizer's a_3 flag and calls GetText. On denial it dispatches a permission-denied event for
 * GetText through the owning component's form.
 */
package unnamed;

import android.Manifest;

import com.google.appinventor.components.runtime.PermissionResultHandler;

public class SpeechPermissionHandler implements PermissionResultHandler {
    public final SpeechRequest owner;

    @Override
    public void HandlePermissionResponse(String permission, boolean granted) {
        if (granted) {
            this.owner.recognizer.a_3 = true;
            this.owner.recognizer.GetText();
        } else {
            // The permission argument is not checked; denial always reports RECORD_AUDIO.
            this.owner.component.form.dispatchPermissionDeniedEvent(this.owner.recognizer, "GetText", Manifest.permission.RECORD_AUDIO);
        }
    }

    public SpeechPermissionHandler(SpeechRequest request) {
        this.owner = request;
    }
}
