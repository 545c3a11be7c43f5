package app.model;

import com.google.android.gms.internal.location.zzbd;

/**
 * Stands for the Play services call that registers a location listener with the connected
 * location client; the task ends from the client's answer.
 */
final class RegisterLocationUpdatesCall extends ListenerHolder<LocationServiceClient, LocationEvent> {

    private final LocationClient client;
    private final ListenerHandle<LocationEvent> handle;
    private final zzbd request;

    RegisterLocationUpdatesCall(LocationClient client, ListenerHandle<LocationEvent> keyHandle, zzbd request,
            ListenerHandle<LocationEvent> handle) {
        super(keyHandle.key);
        this.client = client;
        this.request = request;
        this.handle = handle;
    }

    @Override
    protected void registerListener(LocationServiceClient service, TaskSource<Void> source) {
        service.requestLocationUpdates(this.request, this.handle, LocationClient.newStatusCallback(this.client, source));
    }
}
