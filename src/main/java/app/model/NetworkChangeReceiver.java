/*
 * On each connectivity-change broadcast, stores the current network type as the "net" user
 * property. On Wi-Fi, it also stores the value returned by NetworkUtil.getBssid under "ssid".
 */
package app.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        // Only the connectivity action is handled, and the Wi-Fi check ignores case.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            String netType = NetworkUtil.getNetworkType(context);
            StatisticsManager2.putUserInfo("net", netType);
            if ("WIFI".equalsIgnoreCase(netType)) {
                StatisticsManager2.putUserInfo("ssid", NetworkUtil.getBssid(context));
            }
        }
    }
}
