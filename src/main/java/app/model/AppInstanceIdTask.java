/*
 * Fetches an app instance id through owner's appInstanceIdStub and hands it to a caller waiting on
 * resultRef. run holds resultRef's monitor throughout and notifies it in finally, so a waiter is
 * woken on success, on RemoteException and on the missing-stub early return alike. A non-null id
 * is also pushed to the app measurement and the settings cache.
 */
package app.model;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzk;

import java.util.concurrent.atomic.AtomicReference;

final class AppInstanceIdTask implements Runnable {
    private final EventBus owner;
    private final AtomicReference resultRef;
    private final zzk request;

    AppInstanceIdTask(EventBus owner, AtomicReference resultRef, zzk request) {
        this.owner = owner;
        this.resultRef = resultRef;
        this.request = request;
    }

    @Override
    public final void run() {
        synchronized (resultRef) {
            try {
                MeasurementService appInstanceIdStub = owner.appInstanceIdStub;
                if (appInstanceIdStub == null) {
                    owner.getLogger().getErrorLogger().warn("Failed to get app instance id");
                    return;
                }
                resultRef.set(appInstanceIdStub.getAppInstanceId(request));
                String str = (String) resultRef.get();
                if (str != null) {
                    owner.getAppMeasurement().setAppInstanceId(str);
                    owner.getSettings().appInstanceIdCache.set(str);
                }
                // Runs even when the stub returned null, but is skipped when RemoteException is
                // thrown.
                owner.onAppInstanceIdFetched();
            } catch (RemoteException e) {
                owner.getLogger().getErrorLogger().error("Failed to get app instance id", e);
            } finally {
                // notify is legal only because the synchronized block still holds resultRef's
                // monitor.
                resultRef.notify();
            }
        }
    }

}
