package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.google.android.gms.auth.api.identity.PhoneNumberHintActivity;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.signin.SignInActivity;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseApp;

import example.StartScreen;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * JUnit builds a new instance for every test method, so each test gets its own started screen and
 * an empty event list.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleServicesTest {
  /** A screen with the Google service components and Firebase Storage; it records their events. */
  public static class ServicesScreen extends Form {
    FirebaseStorage storage;
    GooglePhoneSelector selector;
    GooglePlayGames games;
    GoogleRecaptcha recaptcha;
    GoogleSMSRetriever sms;
    InAppReview review;
    InAppUpdate update;
    PlayInstallReferrer referrer;
    final List<String> events = new ArrayList<>();

    @Override
    protected void $define() {
      storage = new FirebaseStorage(this);
      selector = new GooglePhoneSelector(this);
      games = new GooglePlayGames(this);
      recaptcha = new GoogleRecaptcha(this);
      sms = new GoogleSMSRetriever(this);
      review = new InAppReview(this);
      update = new InAppUpdate(this);
      referrer = new PlayInstallReferrer(this);
    }

    /**
     * Every event is recorded as component name, event name and the argument array. An event with
     * no arguments reads, for example, "storage.Paused[]". Returning true marks it as handled.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName,
        Object[] args) {
      events.add(componentName + "." + eventName + Arrays.toString(args));
      return true;
    }

    /** The events recorded since the last call. */
    List<String> take() {
      // Queued main-looper work runs first, so events posted from callbacks are included. Clearing
      // afterwards means the next call sees only newer events.
      idle();
      List<String> taken = new ArrayList<>(events);
      events.clear();
      return taken;
    }
  }

  private final ServicesScreen screen;

  /** Starts the screen as the README start does: after the app's content providers. */
  public GoogleServicesTest() throws Exception {
    // The providers start before the screen is built, so its components are created only after the
    // providers have run.
    StartScreen.startProviders();
    screen = Robolectric.buildActivity(ServicesScreen.class).setup().get();
  }

  /**
   * Runs only the main-looper tasks that are already due. It never advances the clock, so delayed
   * tasks stay queued.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Runs the stand-in screen that answers an activity request and hands its answer back. */
  private void answer(Class<? extends Activity> host, int requestCode) {
    // The host activity sets its result during setup. That result code and intent then reach the
    // screen under the given request code, just as a real activity result would.
    Activity activity = Robolectric.buildActivity(host).setup().get();
    screen.onActivityResult(requestCode, shadowOf(activity).getResultCode(),
        shadowOf(activity).getResultIntent());
  }

  /**
   * Writes a zero-filled file of the given length under the files directory. Only the size
   * matters, as the later length check of 100 shows.
   */
  private File file(String name, int size) throws Exception {
    File file = new File(screen.getFilesDir(), name);
    Files.write(file.toPath(), new byte[size]);
    return file;
  }

  @Test
  public void firebaseStorageUploadsListsDownloadsAndDeletes() throws Exception {
    assertEquals(screen.getApplicationContext(), FirebaseApp.getInstance().getApplicationContext());
    File photo = file("photo.png", 100);
    screen.storage.UploadFile(photo.getPath(), "images/photo.png");
    File object = new File(screen.getFilesDir(), "firebase-storage/images/photo.png");
    assertEquals(Arrays.asList("storage.FileUploaded[" + object.toURI().toString().replace("file:/", "file:///") + "]"),
        screen.take());
    screen.storage.ListFiles("images");
    assertEquals(Arrays.asList("storage.GotFileList[[photo.png:images/photo.png]]"), screen.take());
    screen.storage.Download("images/photo.png", "Download/copy.png");
    // The download target is relative to external storage. Its expected URI keeps the single-slash
    // form from toURI.
    File copy = new File(android.os.Environment.getExternalStorageDirectory(), "Download/copy.png");
    assertEquals(Arrays.asList("storage.FileDownloaded[" + copy.toURI() + "]"), screen.take());
    assertEquals(100, copy.length());
    // A target given as a file URI containing a space is not downloaded; it raises an Error
    // starting with "Illegal character".
    screen.storage.Download("images/photo.png", "file:///Download/my copy.png");
    assertTrue(screen.take().get(0).startsWith("storage.Error[Illegal character"));
    // Both deletes are checked in one take. The first succeeds and the second reports that the
    // object does not exist.
    screen.storage.DeleteFile("images/photo.png");
    screen.storage.DeleteFile("images/photo.png");
    List<String> events = screen.take();
    assertEquals("storage.FileDeleted[images/photo.png]", events.get(0));
    assertTrue(events.get(1).startsWith("storage.Error[Object does not exist"));
  }

  @Test
  public void firebaseTransfersPauseResumeAndCancel() throws Exception {
    File video = file("video.mp4", 300_000);
    screen.storage.UploadFile(video.getPath(), "video.mp4");
    // While the upload is paused, only Paused is reported. FileUploaded arrives only after the
    // resume.
    screen.storage.PauseUpload();
    assertEquals(Arrays.asList("storage.Paused[]"), screen.take());
    screen.storage.ResumeUpload();
    assertTrue(screen.take().get(0).startsWith("storage.FileUploaded"));
    screen.storage.Download("video.mp4", "/" + screen.getFilesDir() + "/copy.mp4");
    // No take happens between these calls, so their three events are checked together in call
    // order.
    screen.storage.PauseDownload();
    screen.storage.CancelDownload();
    screen.storage.UploadFile(video.getPath(), "again.mp4");
    screen.storage.CancelUpload();
    assertEquals(Arrays.asList("storage.DownloadPaused[]", "storage.DownloadCanceled[]", "storage.Canceled[]"),
        screen.take());
    // Cancelled transfers leave no file at either destination.
    assertFalse(new File(screen.getFilesDir(), "copy.mp4").exists());
    assertFalse(new File(screen.getFilesDir(), "firebase-storage/again.mp4").exists());
  }

  @Test
  public void phoneSelectorOffersTheDevicesNumber() {
    // Without the phone-numbers permission the selector fails at once.
    screen.selector.ShowPhoneSelector();
    assertTrue(screen.take().get(0).startsWith("selector.Failed["));
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_NUMBERS");
    shadowOf((TelephonyManager) screen.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("+15550100");
    screen.selector.ShowPhoneSelector();
    idle();
    // The request code comes from the screen's last IntentSender request, so the answer is routed
    // to the selector.
    answer(PhoneNumberHintActivity.class, shadowOf(screen).getLastIntentSenderRequest().requestCode);
    assertEquals(Arrays.asList("selector.PhoneNumberSelected[+15550100]"), screen.take());
  }

  @Test
  public void playGamesOnASecondScreenGetsItsOwnSignInResult() {
    // Both screens start a sign-in. The result is delivered only to the second screen, under its
    // own component's request code.
    screen.games.SigIn();
    ServicesScreen second = Robolectric.buildActivity(ServicesScreen.class).setup().get();
    second.games.SigIn();
    Activity host = Robolectric.buildActivity(SignInActivity.class).setup().get();
    second.onActivityResult(second.games.signInRequestCode, shadowOf(host).getResultCode(),
        shadowOf(host).getResultIntent());
    assertTrue(second.take().get(0).startsWith("games.Error[No account"));
  }

  @Test
  public void playGamesSignsInTheFirstAccountAndKeepsItsScores() {
    screen.games.SigIn();
    answer(SignInActivity.class, screen.games.signInRequestCode);
    assertTrue(screen.take().get(0).startsWith("games.Error[No account"));
    // Sign-in failed while no account existed. It succeeds after an account of type "com.google"
    // is added.
    shadowOf(AccountManager.get(screen)).addAccount(new Account("ann@example.com", "com.google"));
    screen.games.SigIn();
    answer(SignInActivity.class, screen.games.signInRequestCode);
    assertTrue(screen.games.IsSignedIn());
    screen.games.GetCurrentPlayer();
    List<String> events = screen.take();
    // The second argument is the part of the address before the @.
    assertEquals("games.SignInSuccess[ann@example.com, ann, , null]", events.get(0));
    assertTrue(events.get(1).matches("games.GotPlayer\\[\\w+, 1, 0, ann\\]"));
    screen.games.UnlockAchievement("first");
    // Increments accumulate, 2 + 3 = 5 steps. The leaderboard keeps the higher score, 10, not the
    // later 7.
    screen.games.IncrementAchievement("steps", 2);
    screen.games.IncrementAchievement("steps", 3);
    screen.games.SubmitScore("best", 10);
    screen.games.SubmitScore("best", 7);
    screen.games.ShowAchievements();
    screen.games.ShowLeaderboard("best");
    idle();
    // getNextStartedActivity hands back the most recently started intent, so the leaderboard's
    // lines are read before the achievements'.
    assertEquals(Arrays.asList("best: 10"), shadowOf(screen).getNextStartedActivity().getStringArrayListExtra("lines"));
    assertEquals(Arrays.asList("first: unlocked", "steps: 5 steps"),
        shadowOf(screen).getNextStartedActivity().getStringArrayListExtra("lines"));
    screen.games.SignOutAndRevokeAccess();
    assertEquals(Arrays.asList("games.SignOutSuccess[]", "games.RevokeAccessSuccess[]"), screen.take());
    assertFalse(screen.games.IsSignedIn());
  }

  @Test
  public void recaptchaMakesATokenFromTheSiteKey() {
    // An empty site key fails with code 10. A non-empty key yields a URL-safe Base64 token whose
    // decoded text starts with the key and a colon.
    screen.recaptcha.VerifyWithRecaptcha("");
    screen.recaptcha.VerifyWithRecaptcha("site-key");
    List<String> events = screen.take();
    assertEquals("recaptcha.Error[10: Invalid site key]", events.get(0));
    String token = events.get(1).replaceAll("recaptcha.Success\\[(.*)\\]", "$1");
    assertTrue(new String(Base64.decode(token, Base64.URL_SAFE)).startsWith("site-key:"));
  }

  @Test
  public void smsRetrieverPassesOnItsBroadcasts() {
    screen.sms.StartListening();
    assertEquals(Arrays.asList("sms.Started[]"), screen.take());
    // One success and one timeout broadcast are sent. The timeout reports its status name, not the
    // message, even though the message extra is set.
    for (Status status : new Status[] {Status.RESULT_SUCCESS, new Status(CommonStatusCodes.TIMEOUT)}) {
      screen.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(screen.getPackageName())
          .putExtra(SmsRetriever.EXTRA_STATUS, status).putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Code 1234"));
    }
    assertEquals(Arrays.asList("sms.SMSRetrieved[Code 1234]", "sms.ErrorOccured[TIMEOUT]"), screen.take());
  }

  @Test
  public void reviewFlowRunsInTestMode() {
    // Outside test mode the review flow raises no event at all.
    screen.review.LaunchReviewFlow();
    assertEquals(Arrays.asList(), screen.take());
    screen.review.TestMode(true);
    screen.review.LaunchReviewFlow();
    assertEquals(Arrays.asList("review.ReviewSuccessful[]"), screen.take());
  }

  @Test
  public void storeAnswersNoUpdateAndNoReferrer() {
    shadowOf(screen.getPackageManager()).setInstallSourceInfo(screen.getPackageName(), "com.android.vending",
        "com.android.vending");
    // The screen is built after the Play Store is recorded as installer, so its components see
    // that install source.
    ServicesScreen store = Robolectric.buildActivity(ServicesScreen.class).setup().get();
    store.update.CheckForUpdate();
    store.update.StartFlexibleUpdate();
    store.referrer.StartConnection();
    // These results are dispatched directly. Their events therefore come before those of the calls
    // above, which arrive only when take idles the looper.
    store.onActivityResult(store.update.requestCode, Activity.RESULT_CANCELED, null);
    store.onActivityResult(store.update.requestCode, 1, null);
    assertEquals(Arrays.asList("update.UpdateCanceled[]", "update.UpdateFailed[]",
        "update.GotUpdateAvailability[false, false, false, 0, -1]",
        "update.Error[No update of this type is available]", "referrer.FeatureNotSupported[]"), store.take());
  }
}
