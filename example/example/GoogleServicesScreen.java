package example;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.FirebaseStorage;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.GooglePhoneSelector;
import com.google.appinventor.components.runtime.GooglePlayGames;
import com.google.appinventor.components.runtime.GoogleRecaptcha;
import com.google.appinventor.components.runtime.GoogleSMSRetriever;
import com.google.appinventor.components.runtime.InAppMessaging;
import com.google.appinventor.components.runtime.InAppReview;
import com.google.appinventor.components.runtime.InAppUpdate;
import com.google.appinventor.components.runtime.PlayInstallReferrer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A screen with the Google and Firebase service components: it uploads a file to storage, asks
 * for a reCAPTCHA token, a phone number hint and a review, listens for an SMS, checks for an update
 * and asks for the install referrer.
 */
public class GoogleServicesScreen extends Form {
  InAppMessaging messaging;
  FirebaseStorage storage;
  GooglePhoneSelector phoneSelector;
  GooglePlayGames games;
  GoogleRecaptcha recaptcha;
  GoogleSMSRetriever sms;
  InAppReview review;
  InAppUpdate update;
  PlayInstallReferrer referrer;
  boolean signedIn;

  @Override
  protected void $define() {
    messaging = new InAppMessaging(this);
    storage = new FirebaseStorage(this);
    phoneSelector = new GooglePhoneSelector(this);
    games = new GooglePlayGames(this);
    recaptcha = new GoogleRecaptcha(this);
    sms = new GoogleSMSRetriever(this);
    review = new InAppReview(this);
    update = new InAppUpdate(this);
    referrer = new PlayInstallReferrer(this);
    // The note is written before the upload so that the file exists when UploadFile reads it.
    File note = new File(getFilesDir(), "note.txt");
    try (FileOutputStream out = new FileOutputStream(note)) {
      // "hello" is plain ASCII, so the platform charset gives the same five bytes.
      out.write("hello".getBytes());
    } catch (IOException e) {
      // $define declares no checked exception, so a write failure is rethrown unchecked and stops
      // the screen's setup.
      throw new IllegalStateException(e);
    }
    // Local path first, then the name it is stored under.
    storage.UploadFile(note.getPath(), "notes/note.txt");
    phoneSelector.ShowPhoneSelector();
    // Read once during setup and not refreshed here.
    signedIn = games.IsSignedIn();
    recaptcha.VerifyWithRecaptcha("example-site-key");
    sms.StartListening();
    // Test mode is set before the review flow is launched.
    review.TestMode(true);
    review.LaunchReviewFlow();
    update.CheckForUpdate();
    referrer.StartConnection();
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName,
      Object[] args) {
    // Returns false for every event; this screen handles none.
    return false;
  }
}
