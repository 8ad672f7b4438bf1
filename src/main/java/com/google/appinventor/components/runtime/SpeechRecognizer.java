package com.google.appinventor.components.runtime;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.speech.RecognizerIntent;

import androidx.core.content.ContextCompat;

import java.util.List;

import unnamed.SpeechPermissionHandler;
import unnamed.SpeechRequest;

/**
 * Turns speech into text with the device's speech recognizer; AfterGettingText gives the text.
 */
public class SpeechRecognizer extends AndroidNonvisibleComponent implements ActivityResultListener {
  /** Whether the app may record audio. */
  public boolean a_3;
  private int requestCode;

  public SpeechRecognizer(ComponentContainer container) {
    super(container.$form());
    // Read once, at construction; GetText checks only this field.
    a_3 = ContextCompat.checkSelfPermission(form, Manifest.permission.RECORD_AUDIO)
        == PackageManager.PERMISSION_GRANTED;
  }

  /** Listens for speech; first asks for the microphone permission when the app lacks it. */
  public void GetText() {
    if (!a_3) {
      // Nothing is listened for on this call; the answer goes to SpeechPermissionHandler.
      form.askPermission(Manifest.permission.RECORD_AUDIO,
          new SpeechPermissionHandler(new SpeechRequest(this)));
      return;
    }
    // Zero means not yet registered, so registration happens once and the same code serves every
    // later GetText.
    if (requestCode == 0) {
      requestCode = form.registerForActivityResult(this);
    }
    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
    form.startActivityForResult(intent, requestCode);
  }

  @Override
  public void resultReturned(int requestCode, int resultCode, Intent data) {
    // A cancelled recognition, or one with no data, gives null and raises no event.
    List<String> results = resultCode == Activity.RESULT_OK && data != null
        ? data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) : null;
    if (results != null && !results.isEmpty()) {
      // Only the recognizer's first candidate is reported; an empty list raises nothing.
      AfterGettingText(results.get(0));
    }
  }

  public void AfterGettingText(String result) {
    EventDispatcher.dispatchEvent(this, "AfterGettingText", result);
  }
}
