package app.model;

import android.os.IBinder;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a bound service while it is connected, and the poller that waits on its current request;
 * whoever takes the poller out of pollerRef first is the one to stop it.
 */
public class BoundServiceHost {
    final AtomicReference<CompletionPoller> pollerRef = new AtomicReference<>();
    /** The service's binder, or null while it is not connected. */
    IBinder binder;

    final void attach(IBinder binder) {
        this.binder = binder;
    }

    final void detach() {
        this.binder = null;
    }
}
