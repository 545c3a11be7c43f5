/*
 * Hands one user attribute to the owner's measurement service, or logs an error and drops it when
 * no service is bound. With forceUpdate set, dispatch gets null in place of the attribute value,
 * and afterDispatch runs only after a dispatch, never on the discard path.
 */
package app.model;

import com.google.android.gms.measurement.internal.zzfv;
import com.google.android.gms.measurement.internal.zzk;

final class AttributeSetRunnable implements Runnable {
    private final boolean forceUpdate;
    private final EventBus owner;
    private final zzk serviceClient;
    private final zzfv attributeValue;

    AttributeSetRunnable(EventBus eventBus, boolean forceUpdate, zzfv attributeValue, zzk serviceClient) {
        this.owner = eventBus;
        this.forceUpdate = forceUpdate;
        this.attributeValue = attributeValue;
        this.serviceClient = serviceClient;
    }

    @Override
    public final void run() {
        // Reading service once into a local keeps the null check and the dispatch on the same
        // reference.
        MeasurementService measurementService = this.owner.service;
        if (measurementService == null) {
            this.owner.monitor().error().log("Discarding data. Failed to set user attribute");
            return;
        }
        this.owner.dispatch(measurementService, this.forceUpdate ? null : this.attributeValue, this.serviceClient);
        this.owner.afterDispatch();
    }
}
