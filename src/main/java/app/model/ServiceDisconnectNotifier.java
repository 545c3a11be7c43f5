/*
 * A Runnable that unbinds the owner's service and then reports a disconnect for the named
 * measurement service component to that same owner.
 */
package app.model;

import android.content.ComponentName;
import android.content.Context;

final class ServiceDisconnectNotifier implements Runnable {
    private final EventSource source;

    ServiceDisconnectNotifier(EventSource source) {
        this.source = source;
    }

    @Override
    public final void run() {
        EventBus owner = source.owner;

        // The context is read from the owner before unbindService is called, and that context is
        // then used to build the ComponentName.
        Context context = source.owner.getContext();
        source.owner.unbindService();
        owner.onServiceDisconnected(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
