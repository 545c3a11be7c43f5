/*
 * Handles a fetched address config for the connect task. It stores the config on the shared
 * manager and copies the config's view-state flag into analytics. Unless the link was closed in
 * the meantime, it then opens a socket to the server URL or schedules a retry.
 */
package app.model;

import android.text.TextUtils;

final class ConnectResultCallback implements Action1 {
    private final ConnectTask task;

    public ConnectResultCallback(ConnectTask task) {
        this.task = task;
    }

    @Override
    public final void call(Object obj) {
        AddressConfig addressConfig = (AddressConfig) obj;
        this.task.pref.addressConfig = addressConfig;
        if (!(this.task.pref.addressConfig == null || this.task.pref.addressConfig.config == null)) {
            Analytics.instance.viewStateEnabled = this.task.pref.addressConfig.config.viewStateEnabled;
        }
        // A CLOSE set while the fetch was in flight takes priority, and nothing is opened.
        if (this.task.pref.getState() != LongLinkPref.State.CLOSE) {
            AddressConfig config = this.task.pref.addressConfig;
            if (config != null) {
                LongLinkPref.prepareConnection(this.task.pref);
                String serverUrl = LongLinkPref.getServerUrl(this.task.pref);
                if (TextUtils.isEmpty(serverUrl)) {
                    this.task.pref.setState(LongLinkPref.State.CLOSE);
                    return;
                } else {
                    this.task.pref.webSocket = LongLinkPref.createSocket(this.task.pref, serverUrl);
                    return;
                }
            }
            // This is reached only when the result was null, so another attempt is scheduled.
            LongLinkPref.scheduleReconnect(this.task.pref);
        }
    }
}
