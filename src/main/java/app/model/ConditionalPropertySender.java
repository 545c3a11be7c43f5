/*
 * Sends one conditional user property to the MeasurementService held by an EventBus, as a Runnable
 * run later. With no service connected the data is dropped with a warning; otherwise it is either
 * dispatched through the EventBus or set or cleared directly on the service, and the EventBus is
 * drained afterwards.
 */
package app.model;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzk;
import com.google.android.gms.measurement.internal.zzo;

final class ConditionalPropertySender implements Runnable {
    private final EventBus service;
    private final boolean useService;
    private final boolean clearExtras;
    private final zzo property;
    private final zzk eventSource;
    private final zzo metadata;

    ConditionalPropertySender(EventBus service, boolean useService, boolean clearExtras, zzo property, zzk eventSource, zzo metadata) {
        this.service = service;
        this.useService = useService;
        this.clearExtras = clearExtras;
        this.property = property;
        this.eventSource = eventSource;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        MeasurementService measurement = this.service.measurement;
        if (measurement == null) {
            this.service.logger().warning().warn("Discarding data. Failed to send conditional user property to service");
            // Returning here also skips the drain() call at the end.
            return;
        }

        if (this.useService) {
            // With clearExtras set, dispatch receives null in place of the property.
            this.service.dispatch(measurement, this.clearExtras ? null : this.property, this.eventSource);
        } else {
            try {
                // A null or empty package name in metadata means set; any other value means clear.
                if (TextUtils.isEmpty(this.metadata.packageName)) {
                    measurement.setConditionalUserProperty(this.property, this.eventSource);
                } else {
                    measurement.clearConditionalUserProperty(this.property);
                }

            } catch (RemoteException e) {
                // The RemoteException is logged and not rethrown, so drain() still runs.
                this.service.logger().warning().warnWithError("Failed to send conditional user property to the service", e);
            }
        }

        this.service.drain();
    }
}
