/*
 * Turns Play Core install-status broadcasts into DecisionState callbacks on an
 * InstallStateHandler. A matching broadcast first clears the host's pollerRef and flags any poller
 * it held as cancelled. It then maps the integer status to a state.
 */
package app.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class InstallStatusReceiver extends BroadcastReceiver {

    private final BoundServiceHost installTask;
    private final InstallStateHandler callback;

    public InstallStatusReceiver(BoundServiceHost owner, InstallStateHandler callback) {
        this.installTask = owner;
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle extras = intent.getExtras();
        // Any other action, a null extras bundle, or a bundle without the install.status key is
        // ignored entirely, and the poller is left untouched.
        if ("com.google.android.play.core.install.ACTION_INSTALL_STATUS".equals(action) && extras != null
                && extras.containsKey("install.status")) {
            // getAndSet(null) takes the poller and clears the reference in one step, so a later
            // broadcast finds null and flags nothing.
            CompletionPoller task = installTask.pollerRef.getAndSet(null);
            if (task != null) {
                task.cancelled = true;
            }
            // Status codes 1-3 count as accepted, 4 as completed, 6 as cancelled; others are ignored.
            switch (extras.getInt("install.status")) {
                case 1:
                case 2:
                case 3:
                    callback.onStatusChanged(DecisionState.ACCEPTED);
                    return;
                case 4:
                    callback.onStatusChanged(DecisionState.COMPLETED);
                    return;
                case 6:
                    callback.onStatusChanged(DecisionState.CANCELLED);
                    return;
                // An unlisted code such as 0 or 5 produces no callback, but the poller has already
                // been cancelled by this point.
                default:
                    return;
            }
        }
    }
}
