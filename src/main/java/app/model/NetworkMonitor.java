package app.model;

import android.net.NetworkInfo;

/**
 * The device's connectivity, as NetworkUtil watches it.
 */
public final class NetworkMonitor {
    private NetworkMonitor() {
    }

    public static dWe<NetworkInfo> changes() {
        return NetworkUtil.changes();
    }

    public static boolean isConnected() {
        return NetworkUtil.isConnected();
    }
}
