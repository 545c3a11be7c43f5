/*
 * Runnable that hands a launch event to the host's measurement service. It reads the service once
 * and logs and discards the event when that field is null. Otherwise it resets app data, sends the
 * event, then calls the host's afterServiceCall, in that order.
 */
package app.model;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzk;

final class AppLaunchTask implements Runnable {

 
    private final EventBus host;
 
    private final zzk launchEvent;
 
    AppLaunchTask(final EventBus host, final zzk setProp) {

        this.host = host;

        this.launchEvent = setProp;
    }
 
     
    @Override
    public void run() {
 
        final MeasurementService service = this.host.service;
 
        if (service == null) {

            this.host.getLogger().error().log("Discarding data. Failed to send app launch");
 
            return;
        }
        // A RemoteException from any of the three calls is logged, and the remaining calls are
        // skipped.
        try {
 
            service.resetAppData(this.launchEvent);
 
            this.host.sendToService(service, null, this.launchEvent);
 
            this.host.afterServiceCall();
 
        } catch (final RemoteException ex) {

            this.host.getLogger().error().logWithArgument("Failed to send app launch to the service", ex);
        }
    }
}
