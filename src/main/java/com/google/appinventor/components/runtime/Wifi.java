/*
 * Exposes read-only Wi-Fi details and capability checks as properties. Each getter fetches the
 * WifiManager from the context on every call and reads either the current connection info or a
 * support flag. intToIp formats the integer address that the connection info returns.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.google.appinventor.components.annotations.SimpleProperty;

public class Wifi extends AndroidNonvisibleComponent {
    public Activity activity;
    public Context context;

    public Wifi(ComponentContainer container) {
        super(container.$form());
        // Both fields hold the same object returned by $context().
        context = activity = container.$context();
    }

    public static String intToIp(int addr) {
        return (addr & 0xFF) + "." +
                ((addr >> 8) & 0xFF) + "." +
                ((addr >> 16) & 0xFF) + "." +
                ((addr >> 24) & 0xFF);
    }

    public final WifiManager getWifiMgr() {
        // Looked up again on every call rather than cached.
        return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    @SimpleProperty
    public String GetIPAddress() {
        return intToIp(getWifiMgr().getConnectionInfo().getIpAddress());
    }

    @SimpleProperty
    public String GetMacAddress() {
        return getWifiMgr().getConnectionInfo().getMacAddress();
    }

    @SimpleProperty
    public String GetWifiBSSID() {
        return getWifiMgr().getConnectionInfo().getBSSID();
    }

    @SimpleProperty
    public int GetWifiFrequency() {
        return getWifiMgr().getConnectionInfo().getFrequency();
    }

    @SimpleProperty
    public int GetWifiLinkSpeed() {
        return getWifiMgr().getConnectionInfo().getLinkSpeed();
    }

    @SimpleProperty
    public String GetWifiSSID() {
        return getWifiMgr().getConnectionInfo().getSSID();
    }

    @SimpleProperty
    public boolean Is5GHzWifiSupported() {
        return getWifiMgr().is5GHzBandSupported();
    }

    @SimpleProperty
    public boolean IsDeviceToApRttSupported() {
        WifiManager manager = getWifiMgr();
        // Below Android Q the manager method answers; from Q on, the package manager's Wi-Fi RTT
        // feature flag is checked instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return manager.isDeviceToApRttSupported();
        } else return context.getPackageManager().hasSystemFeature("android.hardware.wifi.rtt");
    }

    @SimpleProperty
    public boolean IsEnhancedPowerReportingSupported() {
        return getWifiMgr().isEnhancedPowerReportingSupported();
    }

    @SimpleProperty
    public boolean IsPreferredNetworkOffloadSupported() {
        return getWifiMgr().isPreferredNetworkOffloadSupported();
    }

    @SimpleProperty
    public boolean IsWifiEnabled() {
        return getWifiMgr().isWifiEnabled();
    }

    @SimpleProperty
    public boolean IsWifiP2PSupported() {
        return getWifiMgr().isP2pSupported();
    }

    @SimpleProperty
    public boolean IsWifiScanAlwaysAvailable() {
        return getWifiMgr().isScanAlwaysAvailable();
    }

    @SimpleProperty
    public boolean IsWifiTdlsSupported() {
        return getWifiMgr().isTdlsSupported();
    }
}
