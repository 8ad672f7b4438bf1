// Stand-in for the Play Install Referrer client: there is no Play Store to ask, so a connection is
// answered FEATURE_NOT_SUPPORTED.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class InstallReferrerClient {
    public static final class InstallReferrerResponse {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
        public static final int DEVELOPER_ERROR = 3;

        private InstallReferrerResponse() {
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public void startConnection(InstallReferrerStateListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInstallReferrerSetupFinished(InstallReferrerResponse.FEATURE_NOT_SUPPORTED));
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        // Always throws here; Play's client throws IllegalStateException, and only while not
        // connected.
        throw new RemoteException("Not connected to the install referrer service");
    }

    public void endConnection() {
    }
}
