/*
 * Reports the active network type from SdkContext.sContext's ConnectivityManager. The result is
 * "wifi" or "mobile", or null when there is no context, no active network, or another type. isWifi
 * repeats the same check and compares the result with "wifi". isAvailable defers to NetworkUtil
 * with a context supplied by the caller.
 */
package app.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

public final class NetworkState {

	public static Uri           preferApnUri = Uri.parse("content://telephony/carriers/preferapn");

	public static String getTypeName() {
		if (SdkContext.sContext != null) {
			ConnectivityManager cm = (ConnectivityManager) SdkContext.sContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cm.getActiveNetworkInfo();
			if (info != null) {
				if (info.getType() == ConnectivityManager.TYPE_WIFI) {
					return "wifi";
				} else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
					return "mobile";
				}
			}
		}
		// The same null covers a missing context, no active network, and types such as ethernet.
		return null;
	}

	public static boolean isWifi() {
		String net_type = null;
		if (SdkContext.sContext != null) {
			ConnectivityManager cm = (ConnectivityManager) SdkContext.sContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cm.getActiveNetworkInfo();
			if (info != null) {
				if (info.getType() == ConnectivityManager.TYPE_WIFI) {
					net_type = "wifi";
				} else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
					net_type = "mobile";
				}
			}
		}
		// The comparison is written with the literal first, so a null type gives false rather than
		// throwing.
		return "wifi".equals(net_type);
	}

	public static boolean isAvailable(Context context) {
		return NetworkUtil.isConnected(context);
	}

}
