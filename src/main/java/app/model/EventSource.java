package app.model;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The connection to the measurement service for one service client. owner, service and
 * remoteService all name that client. Each callback hands its work to a background task
 * (ConnectIfNeededTask, ServiceDisconnectTask), which takes this object's lock.
 */
final class EventSource implements ServiceConnection {

    private static final String DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";

    final EventBus owner;
    final EventBus service;
    final EventBus remoteService;
    /** True from the bind request until the service has answered. */
    private volatile boolean connecting;

    EventSource(EventBus owner) {
        this.owner = owner;
        this.service = owner;
        this.remoteService = owner;
    }

    static void updateConnectionState(EventSource source, boolean connecting) {
        source.connecting = connecting;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof MeasurementService) {
            ThreadUtils.runInBackground(new ConnectIfNeededTask(this, (MeasurementService) local));
        } else {
            // No service to talk to: the attempt ends, and the client hears of it as a disconnect.
            updateConnectionState(this, false);
            ThreadUtils.runInBackground(new ServiceDisconnectNotifier(this));
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ThreadUtils.runInBackground(new ServiceDisconnectTask(this, name));
    }
}
