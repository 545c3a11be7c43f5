/*
 * Forwards Android service binding callbacks to a BoundServiceHost: a connected binder is handed
 * to attach, and a lost connection calls detach.
 */
package app.model;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * 服务句柄连接
 */
final class BoundServiceConnection implements ServiceConnection {
    private final BoundServiceHost target;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        target.attach(binder);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // The framework calls this when the service's process goes away; the binding remains, so
        // attach can run again later.
        target.detach();
    }

    BoundServiceConnection(BoundServiceHost target) {
        this.target = target;
    }
}
