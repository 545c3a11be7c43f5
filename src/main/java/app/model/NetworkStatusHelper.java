package app.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorviria.xscan.app.MAppContext;

/**
 * The network the device is on, as the certification log records it: "wifi", "mobile", "none", or
 * "unknown" before the scan SDK has a context.
 */
public final class NetworkStatusHelper {

    private NetworkStatusHelper() {
    }

    public static String getNetworkStatus() {
        Context context = MAppContext.getContext();
        if (context == null) {
            return "unknown";
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }
}
