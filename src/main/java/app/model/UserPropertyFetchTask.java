/*
 * A Runnable that fetches user properties through the owner's measurement service and hands the
 * list to a waiting thread through a shared AtomicReference. The whole run holds the reference's
 * monitor, so the notify in finally is legal and wakes the waiter only after a value is set.
 */
package app.model;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzk;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

final class UserPropertyFetchTask implements Runnable {
    private final EventBus owner;
    private final AtomicReference result;
    private final String appId;
    private final String propertyName;
    private final String origin;
    private final boolean includeInternal;
    private final zzk serviceInfo;

    UserPropertyFetchTask(EventBus owner, AtomicReference result, String appId, String propertyName, String origin, boolean includeInternal, zzk serviceInfo) {
        this.owner = owner;
        this.result = result;
        this.appId = appId;
        this.propertyName = propertyName;
        this.origin = origin;
        this.includeInternal = includeInternal;
        this.serviceInfo = serviceInfo;
    }

    @Override
    public final void run() {
        // Every path sets a list before leaving: an empty list when there is no stub or the remote
        // call fails, otherwise the returned list.
        synchronized(result) {
            try {
                MeasurementService appInstanceIdStub = owner.appInstanceIdStub;

                if (appInstanceIdStub == null) {
                    owner.getLogger().warning().log("Failed to get user properties", MapController2.sanitizeKey(appId), propertyName, origin);
                    result.set(Collections.emptyList());
                    // This return still runs the finally block, so the waiter is woken even when
                    // no stub exists.
                    return;
                }

                List propertyList;

                // With a null or empty appId, the app-level query using serviceInfo is made;
                // otherwise the appId-specific query is made.
                if (TextUtils.isEmpty(appId)) {
                    propertyList = appInstanceIdStub.getUserPropertiesForApp(propertyName, origin, includeInternal, serviceInfo);
                } else {
                    propertyList = appInstanceIdStub.getUserProperties(appId, propertyName, origin, includeInternal);
                }

                result.set(propertyList);
                // onTaskFinished is reached only after a successful remote call.
                owner.onTaskFinished();
            } catch (RemoteException remoteException) {
                owner.getLogger().warning().log("Failed to get user properties", MapController2.sanitizeKey(appId), propertyName, remoteException);
                result.set(Collections.emptyList());
            } finally {
                // Wakes the thread waiting on the result reference.
                result.notify();
            }
        }
    }
}
