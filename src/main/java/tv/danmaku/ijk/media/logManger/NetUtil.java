/*
 * Reports whether the device's active network is Wi-Fi, using the Context given at construction.
 */
package tv.danmaku.ijk.media.logManger;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtil {
    public Context mContext = null;

    public NetUtil(Context context) {
        this.mContext = context;
    }

    public final boolean isWifi() {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.mContext.getSystemService("connectivity")).getActiveNetworkInfo();
        String networkType = null;
        if (activeNetworkInfo != null) {
            // Types 1 and 0 are ConnectivityManager.TYPE_WIFI and TYPE_MOBILE.
            if (activeNetworkInfo.getType() == 1) {
                networkType = "wifi";
            } else if (activeNetworkInfo.getType() == 0) {
                networkType = "mobile";
            }
        }
        // No active network, or any other type, leaves networkType null and gives false.
        return "wifi".equals(networkType);
    }
}
