/*
 * Sends the current screen to the EventBus's measurementService as one logEvent call, then
 * notifies the bus through onScreenReported. A null screen is sent as timestamp 0 with null name
 * and path. If the service is missing, or the remote call throws, an error is logged and
 * onScreenReported is skipped.
 */
package app.model;

import android.os.RemoteException;

final class ScreenReportRunnable implements Runnable {
    private final EventBus owner;
    private final PendingFile screenData;

    ScreenReportRunnable(EventBus eventBus, PendingFile pendingFile) {
        this.owner = eventBus;
        this.screenData = pendingFile;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementService measurementService = this.owner.measurementService;
        // The service is read once into a local, so the null check and the calls below use the
        // same reference.
        if (measurementService == null) {
            this.owner.getLogger().getErrorLogger().error("Failed to send current screen to service");
            return;
        }
        try {
            // No screen data is still reported, using 0L and nulls, so the service can be told
            // that no screen is current.
            if (this.screenData == null) {
                measurementService.logEvent(0L, null, null, this.owner.getContext().getPackageName());
            } else {
                measurementService.logEvent(this.screenData.timestamp, this.screenData.name, this.screenData.path, this.owner.getContext().getPackageName());
            }
            // Reached only when logEvent returned without throwing.
            this.owner.onScreenReported();
        } catch (RemoteException e) {
            this.owner.getLogger().getErrorLogger().error("Failed to send current screen to the service", e);
        }
    }
}
