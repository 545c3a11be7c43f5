/*
 * Registers itself in its constructor for connectivity broadcasts and tells its listener only when
 * the connected state flips.
 */
package app.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络监听模块
 */
public final class NetworkReceiver extends BroadcastReceiver {
    Listener listener;

	/**
	 * Starts false, so the first broadcast seen while online reports true, and broadcasts seen
	 * while still offline report nothing.
	 */
	private boolean connected = false;

	public NetworkReceiver(Context context) {
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		context.registerReceiver(this, filter);
	}

	@Override
	public final void onReceive(final Context context, Intent intent) {
		// Broadcasts that arrive before a listener is assigned are dropped and do not update
		// connected.
		if (listener != null) {
			boolean c = isNetworkConnected(context);
			if (connected != c) {
				connected = c;
                listener.onNetworkChanged(connected);
			}
		}
	}

	private static boolean isNetworkConnected(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = (connectivity != null) ? connectivity.getActiveNetworkInfo() : null;
		// Connected only if an active network exists, reports isConnected and is in the CONNECTED
		// state. A missing ConnectivityManager counts as offline.
		return info != null && info.isConnected() && info.getState() == NetworkInfo.State.CONNECTED;
	}

	public interface Listener {
		void onNetworkChanged(boolean isConnected);
	}
}
