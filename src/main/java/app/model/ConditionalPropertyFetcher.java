/*
 * Fetches conditional user properties from a measurement service into a shared AtomicReference and
 * wakes a thread waiting on that reference. The whole run holds the reference's monitor, so a
 * caller must wait on that same object. The notify in finally fires on every path: success, the
 * missing-service early return and RemoteException. The two failure paths store an empty list, so
 * the reference is set on every path.
 */
package app.model;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzk;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

final class ConditionalPropertyFetcher implements Runnable {
    private final String appId;
    private final String origin;
    private final String eventName;
    private final zzk appInfo;
    private final AtomicReference resultRef;
    private final EventBus service;

    ConditionalPropertyFetcher(EventBus service, AtomicReference resultRef, String appId, String origin, String eventName, zzk appInfo) {
        this.service = service;
        this.resultRef = resultRef;
        this.appId = appId;
        this.origin = origin;
        this.eventName = eventName;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        synchronized (this.resultRef) {
            try {
                MeasurementService measurementService = this.service.measurementService;
                if (measurementService == null) {
                    this.service.getLogger().getErrorLogger().log("Failed to get conditional properties", MapController2.formatAppId(this.appId), this.origin, this.eventName);
                    this.resultRef.set(Collections.emptyList());
                    return;
                }
                AtomicReference atomicReference;
                // An empty or null appId selects the per-app query keyed by appInfo. Otherwise the
                // appId-scoped query with origin and eventName is used.
                if (TextUtils.isEmpty(this.appId)) {
                    atomicReference = this.resultRef;
                    atomicReference.set(measurementService.getConditionalUserPropertiesForApp(this.origin, this.eventName, this.appInfo));
                } else {
                    atomicReference = this.resultRef;
                    atomicReference.set(measurementService.getConditionalUserProperties(this.appId, this.origin, this.eventName));
                }
                // signalComplete is reached only after a query returns; neither failure path calls
                // it.
                this.service.signalComplete();
            } catch (RemoteException e) {
                this.service.getLogger().getErrorLogger().log("Failed to get conditional properties", MapController2.formatAppId(this.appId), this.origin, e);
                this.resultRef.set(Collections.emptyList());
            } finally {
                this.resultRef.notify();
            }
        }
    }
}
