/*
 * Connects to the Play install referrer service and turns the connection outcome into component
 * events. StartConnection builds a client and hands it, together with this component, to a
 * listener; the listener later calls Connected, Disconnected, ErrorOccurred or
 * FeatureNotSupported, and each of these only dispatches the matching event.
 */
package com.google.appinventor.components.runtime;

import com.android.installreferrer.api.InstallReferrerClient;

import unnamed.InstallReferrerConnectionListener;

public class PlayInstallReferrer extends AndroidNonvisibleComponent {
    public PlayInstallReferrer(ComponentContainer container) {
        super(container.$form());
    }

    public void StartConnection() {
        InstallReferrerClient referrerClient =
                InstallReferrerClient.newBuilder(form.$context()).build();
        // Each call builds a new client; the listener gets that client so it can read the referrer
        // details once the connection is set up.
        referrerClient.startConnection(new InstallReferrerConnectionListener(this, referrerClient));

    }

    public void Connected(String installReferrer, long referrerClickTime, long installBeginTimeServerSeconds, boolean googlePlayInstant) {

        // The two times are forwarded unchanged as the listener supplies them.
        EventDispatcher.dispatchEvent(this, "Connected", installReferrer, referrerClickTime, installBeginTimeServerSeconds, googlePlayInstant);
    }

    public void Disconnected() {
        EventDispatcher.dispatchEvent(this, "Disconnected");
    }

    public void ErrorOccurred(String errorCode) {
        EventDispatcher.dispatchEvent(this, "ErrorOccurred", errorCode);
    }

    public void FeatureNotSupported() {
        EventDispatcher.dispatchEvent(this, "FeatureNotSupported");
    }
}
