/*
 * Handles a failed address-config fetch. With no network the state becomes DISCONNECTED; otherwise
 * the manager schedules another reconnect.
 */
package app.model;

final class ConnectErrorCallback implements Action1 {
    private final ConnectTask task;

    public ConnectErrorCallback(ConnectTask task) {
        this.task = task;
    }

    @Override
    public final void call(Object obj) {
        if (!NetworkUtil.isConnected()) {
            this.task.pref.setState(LongLinkPref.State.DISCONNECTED);
        } else {
            LongLinkPref.scheduleReconnect(this.task.pref);
        }
    }
}
