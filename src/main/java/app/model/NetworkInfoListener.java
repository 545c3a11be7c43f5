/*
 * Passes each NetworkInfo it receives to NetworkStateMonitor.onNetworkChanged for its bound
 * monitor, which then updates that monitor's preload state.
 */
package app.model;

import android.net.NetworkInfo;

final class NetworkInfoListener implements Action1 {
    private final NetworkStateMonitor networkMonitor;

    public NetworkInfoListener(NetworkStateMonitor networkMonitor) {
        this.networkMonitor = networkMonitor;
    }

    @Override
    public final void call(Object networkInfo) {
        NetworkStateMonitor.onNetworkChanged(this.networkMonitor, (NetworkInfo) networkInfo);
    }
}
