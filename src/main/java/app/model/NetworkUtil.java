package app.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * The device's network: whether it is connected, over Wi-Fi or mobile data, and a stream of the
 * changes, fed by the system's connectivity broadcast.
 */
public final class NetworkUtil {

    /** Where the app's API lives; a setting, this machine unless set. */
    public static String baseUrl = "http://localhost/";

    private static dZB<NetworkInfo> changes;

    private NetworkUtil() {
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    private static NetworkInfo activeNetwork() {
        return activeNetwork(PutongApp.context);
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isConnected() {
        return isConnected(PutongApp.context);
    }

    public static boolean isWifi() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isWifiConnected() {
        return isWifi();
    }

    public static boolean isMobile() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** True on a connection too slow for smooth streaming: none, or 2G. */
    public static boolean isNetworkStuttering() {
        String type = getNetworkType();
        return "none".equals(type) || "2g".equals(type);
    }

    /** "wifi", "2g", "3g", "4g", "mobile" or "none". */
    public static String getNetworkType() {
        NetworkInfo info = activeNetwork();
        if (info == null || !info.isConnected()) {
            return "none";
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        } else if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "mobile";
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3g";
            default:
                return "mobile";
        }
    }

    public static String getNetworkType(Context context) {
        return getNetworkType();
    }

    public static String getNetworkName() {
        return getNetworkType();
    }

    public static String getNetworkTypeName() {
        return getNetworkType();
    }

    public static String networkType() {
        return getNetworkType();
    }

    /**
     * The active network (null when there is none) now and at each change. The broadcast receiver
     * is registered on first use and stays for the app's life.
     */
    public static synchronized dWe<NetworkInfo> changes() {
        if (changes == null) {
            changes = dZB.ॱⁱ(activeNetwork());
            if (PutongApp.context != null) {
                PutongApp.context.registerReceiver(new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        changes.onNext(activeNetwork(context));
                    }
                }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        }
        return changes;
    }

    public static dWe<NetworkInfo> networkChanges() {
        return changes();
    }

    public static dWe<NetworkInfo> networkInfoChanges() {
        return changes();
    }

    public static dWe<NetworkInfo> networkInfoObservable() {
        return changes();
    }

    public static dWe<NetworkInfo> observeNetwork() {
        return changes();
    }

    public static dWe<NetworkInfo> watch() {
        return changes();
    }

    /** The BSSID of the Wi-Fi the device is on; null off Wi-Fi or without the permission. */
    public static String getBssid(Context context) {
        android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        try {
            return wifi == null || wifi.getConnectionInfo() == null ? null : wifi.getConnectionInfo().getBSSID();
        } catch (SecurityException e) {
            return null;
        }
    }
}
