/*
 * Sends one measurement event to the service bound on an EventBus, then flushes that bus.
 * boundService is read when run executes, not at construction, so the binding state at that moment
 * decides the outcome. With no service, the data is logged as discarded and the method returns
 * before the flush. When useService is true, the event goes through EventBus.dispatchEvent;
 * otherwise the service is called directly, and eventName chooses between the app form and the
 * origin form.
 */
package app.model;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzk;

final class EventSendTask implements Runnable {
    private final EventBus service;
    private final boolean useService;
    private final boolean withoutEventSource;
    private final zzag event;
    private final zzk appMetadata;
    private final String eventName;

    EventSendTask(EventBus service, boolean useService, boolean withoutEventSource, zzag event, zzk appMetadata, String eventName) {
        this.service = service;
        this.useService = useService;
        this.withoutEventSource = withoutEventSource;
        this.event = event;
        this.appMetadata = appMetadata;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        EventBus eventBus = this.service;
        MeasurementService measurementService = eventBus.boundService;
        if (measurementService == null) {
            eventBus.getLogger().error().log("Discarding data. Failed to send event to service");
            return;
        }
        if (this.useService) {
            // withoutEventSource passes null in place of the event, so only appMetadata reaches
            // dispatchEvent.
            eventBus.dispatchEvent(measurementService, this.withoutEventSource ? null : this.event, this.appMetadata);
        } else {
            try {
                if (TextUtils.isEmpty(this.eventName)) {
                    measurementService.logEventForApp(this.event, this.appMetadata);
                } else {
                    measurementService.logEventForOrigin(this.event, this.eventName, eventBus.getLogger().getOrigin());
                }
            } catch (RemoteException e) {
                // A RemoteException is logged and swallowed, so the flush below still runs after a
                // failed send.
                eventBus.getLogger().error().log("Failed to send event to the service", e);
            }
        }
        this.service.flush();
    }
}
