package app.model;

import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzfv;
import com.google.android.gms.measurement.internal.zzk;
import com.google.android.gms.measurement.internal.zzo;

/**
 * register pairs a type with a subscriber that accepts that type or any supertype of it.
 */
public abstract class EventBus {
    public abstract <T> void register(Class<T> cls, Subscribable<? super T> subscribable);

    // ---- the measurement service client: the tasks of EventSource and the measurement calls run
    // through it, each when the service is bound (service and its other names) and dropped else

    /** The bound measurement service, null while none is; the tasks read it under these names. */
    MeasurementService service;
    MeasurementService measurement;
    MeasurementService boundService;
    MeasurementService measurementService;
    MeasurementService appInstanceIdStub;

    /** Tasks that wait for the service; bind runs them. */
    private final java.util.ArrayList<Runnable> pending = new java.util.ArrayList<>();

    /** When the service was last used (elapsed real time), for the idle check of runDeferred. */
    private long lastUsed;

    /** The service is let go after this long unused. */
    static final long IDLE_MILLIS = 60_000L;

    private final LifecycleHandler.Logger monitor = new LifecycleHandler.Logger("FA");

    static void setPending(EventBus bus, MeasurementService bound) {
        bus.service = bound;
        bus.measurement = bound;
        bus.boundService = bound;
        bus.measurementService = bound;
        bus.appInstanceIdStub = bound;
    }

    final boolean isConnected() {
        return service != null;
    }

    final android.content.Context getContext() {
        return PutongApp.context;
    }

    final LifecycleHandler.Logger getLogger() {
        return monitor;
    }

    final LifecycleHandler.Logger logger() {
        return monitor;
    }

    final LifecycleHandler.Logger monitor() {
        return monitor;
    }

    final LifecycleHandler.Logger getDiagnostics() {
        return monitor;
    }

    /** The service came: it is kept, and the tasks that waited for it run. */
    final void bind(MeasurementService bound) {
        setPending(this, bound);
        afterDispatch();
        java.util.ArrayList<Runnable> waiting = new java.util.ArrayList<>(pending);
        pending.clear();
        for (Runnable task : waiting) {
            task.run();
        }
    }

    /** Runs task now while the service is bound; otherwise it waits for bind. */
    final void runWhenBound(Runnable task) {
        if (isConnected()) {
            task.run();
        } else {
            pending.add(task);
        }
    }

    /** Sets the user property at the service; with no property there is nothing to send. */
    final void dispatch(MeasurementService bound, zzfv property, zzk info) {
        if (property == null) {
            return;
        }
        try {
            bound.setUserProperty(property, info);
        } catch (android.os.RemoteException e) {
            monitor.error().log("Failed to send attribute to the service", e);
        }
    }

    /** Sets the conditional user property at the service; with none there is nothing to send. */
    final void dispatch(MeasurementService bound, zzo property, zzk info) {
        if (property == null) {
            return;
        }
        try {
            bound.setConditionalUserProperty(property, info);
        } catch (android.os.RemoteException e) {
            monitor.error().log("Failed to send conditional property to the service", e);
        }
    }

    /** Logs the event at the service; with no event there is nothing to send. */
    final void dispatchEvent(MeasurementService bound, zzag event, zzk info) {
        if (event == null) {
            return;
        }
        try {
            bound.logEventForApp(event, info);
        } catch (android.os.RemoteException e) {
            monitor.error().log("Failed to send event to the service", e);
        }
    }

    /** Fetches the conditional user properties into result when the service is bound. */
    final void dispatch(java.util.concurrent.atomic.AtomicReference result, String appId, String origin, String name) {
        runWhenBound(new ConditionalPropertyFetcher(this, result, appId, origin, name, null));
    }

    /** The service was just used: its idle time starts again. */
    final void afterDispatch() {
        lastUsed = android.os.SystemClock.elapsedRealtime();
    }

    final void drain() {
        afterDispatch();
    }

    final void flush() {
        afterDispatch();
    }

    final void signalComplete() {
        afterDispatch();
    }

    final void onTaskFinished() {
        afterDispatch();
    }

    final void afterServiceCall() {
        afterDispatch();
    }

    final void onAppInstanceIdFetched() {
        afterDispatch();
    }

    final void onScreenReported() {
        afterDispatch();
    }

    /** The idle check: a service unused for IDLE_MILLIS is let go. */
    final void runDeferred() {
        if (isConnected() && android.os.SystemClock.elapsedRealtime() - lastUsed >= IDLE_MILLIS) {
            monitor.info().log("Inactivity, disconnecting from the service");
            close();
        }
    }

    /** Lets the service go; the tasks that come later wait for the next bind. */
    final void close() {
        unbindService();
    }

    final void unbindService() {
        setPending(this, null);
    }

    final void onServiceDisconnected(android.content.ComponentName name) {
        setPending(this, null);
        monitor.info().log("Disconnected from device MeasurementService", name);
    }

    /**
     * Sends one item to the service by its kind: an event (zzag) is logged, a user property
     * (zzfv) or a conditional one (zzo) is set; with no item there is nothing to send.
     */
    final void sendToService(MeasurementService bound, android.os.Parcelable item, zzk info) {
        if (item instanceof zzag) {
            dispatchEvent(bound, (zzag) item, info);
        } else if (item instanceof zzfv) {
            dispatch(bound, (zzfv) item, info);
        } else if (item instanceof zzo) {
            dispatch(bound, (zzo) item, info);
        }
    }

    /** The page now in view goes to the service, once it is bound (ScreenReportRunnable). */
    final void setCurrent(PendingFile page) {
        runWhenBound(new ScreenReportRunnable(this, page));
    }
}
