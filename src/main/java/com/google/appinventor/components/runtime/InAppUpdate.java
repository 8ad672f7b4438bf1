/*
 * Exposes Google Play's in-app update flow as a nonvisible component. The constructor checks once
 * whether the app came from the Play Store. Only if it did does it create the update manager,
 * request update info, and register with the form for activity results and resume calls. Each
 * public action asks the manager for fresh AppUpdateInfo and hands the asynchronous result to a
 * listener object built with this component, passing the update type where one applies. The
 * outcome of the update screen comes back through resultReturned, matched by the request code the
 * form handed out, and is raised as an event.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.AppUpdateType;

import unnamed.AppUpdateInfoCompleteListener;
import unnamed.ResumeUpdateSuccessListener;
import unnamed.StartUpdateSuccessListener;
import unnamed.UpdateAvailabilitySuccessListener;

/**
 * Every public action does nothing unless the app was installed from the Play Store. Otherwise
 * appUpdateManager stays null.
 */
public class InAppUpdate extends AndroidNonvisibleComponent implements ActivityResultListener, OnResumeListener {
    public AppUpdateManager appUpdateManager;

    public final Activity activity;
    public AppUpdateInfo appUpdateInfo = null;
    public boolean installedFromPlayStore = false;
    /**
     * Code the form assigns in the constructor. It stays 0 if the app was not installed from the
     * Play Store, or if creating the manager threw before registration ran.
     */
    public int requestCode;

    public InAppUpdate(ComponentContainer container) {
        super(container.$form());

        activity = container.$context();
        Form form = container.$form();
        PackageManager packageManager = new PackageManager(container);
        // Read once here; every public action tests this flag rather than asking again.
        installedFromPlayStore = packageManager.IsInstalledViaGooglePlayStore();

        if (installedFromPlayStore) {
            try {
                appUpdateManager = AppUpdateManagerFactory.create(activity);
                // This first request uses a complete listener, which the Play task calls on
                // success and on failure alike. Later requests use success listeners only.
                appUpdateManager.getAppUpdateInfo().addOnCompleteListener(new AppUpdateInfoCompleteListener(this));
                requestCode = form.registerForActivityResult(this);
                form.registerForOnResume(this);
            } catch (Exception e) {
                // Any exception thrown while creating the manager or registering is raised as an
                // Error event instead of leaving the constructor.
                Error(e.toString());
            }
        }
    }

    public void CheckForUpdate() {
        if (installedFromPlayStore) {
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateAvailabilitySuccessListener(this));
        }
    }

    public void StartImmediateUpdate() {
        if (installedFromPlayStore) startUpdate(AppUpdateType.IMMEDIATE);
    }

    public void StartFlexibleUpdate() {
        if (installedFromPlayStore) startUpdate(AppUpdateType.FLEXIBLE);
    }

    public void InstallFlexibleUpdate() {
        // Installs a flexible update that has finished downloading; the Play library restarts the
        // app to do so.
        if (installedFromPlayStore) appUpdateManager.completeUpdate();
    }

    public final void startUpdate(int typeOfUpdate) {
        // Shared by both start methods. The update type travels into the listener, which receives
        // the info only once the task succeeds.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new StartUpdateSuccessListener(this, typeOfUpdate));
    }


    @Override
    public void onResume() {
        // Runs on every resume of the form and re-reads update info each time. The form calls
        // every component that listens, so one without a manager returns here.
        if (appUpdateManager == null) return;
        appUpdateManager
                .getAppUpdateInfo()
                .addOnSuccessListener(
                        new ResumeUpdateSuccessListener(this));
    }

    public void GotUpdateAvailability(boolean isUpdateAvailable, boolean isImmediateUpdateAllowed, boolean isFlexibleUpdateAllowed, int availableVersionCode, int clientVersionStalenessDays) {
        EventDispatcher.dispatchEvent(this, "GotUpdateAvailability", isUpdateAvailable, isImmediateUpdateAllowed, isFlexibleUpdateAllowed, availableVersionCode, clientVersionStalenessDays);
    }


    public void Error(String error) {
        EventDispatcher.dispatchEvent(this, "Error", error);
    }

    public void UpdateDownloaded() {
        EventDispatcher.dispatchEvent(this, "UpdateDownloaded");
    }

    public void UpdateCanceled() {
        EventDispatcher.dispatchEvent(this, "UpdateCanceled");
    }

    public void UpdateFailed() {
        EventDispatcher.dispatchEvent(this, "UpdateFailed");
    }

    public void UpdateDownloading(long bytesDownloaded, long totalBytesToDownload) {
        EventDispatcher.dispatchEvent(this, "UpdateDownloading", bytesDownloaded, totalBytesToDownload);
    }

    @Override
    public void resultReturned(int requestCode, int resultCode, Intent intent) {
        // Only the update flow's request code is handled. RESULT_OK raises no event, and any other
        // result code is ignored.
        if (requestCode == this.requestCode) {
            switch (resultCode) {

                case Activity.RESULT_OK:
                    break;

                case Activity.RESULT_CANCELED:
                    UpdateCanceled();
                    break;

                case ActivityResult.RESULT_IN_APP_UPDATE_FAILED:
                    UpdateFailed();
                    break;
            }
        }
    }
}
