package app.model;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzad;

/**
 * Stands for the Play services call that removes the location listener registered under a key;
 * the task gets true once the client has removed it.
 */
final class UnregisterLocationUpdatesCall extends ListenerUnregister<LocationServiceClient, LocationEvent> {

    UnregisterLocationUpdatesCall(LocationClient client, EventDispatcher2.ListenerKey<LocationEvent> key) {
        super(key);
    }

    @Override
    protected void unregisterListener(LocationServiceClient service, final TaskSource<Boolean> source) {
        service.removeLocationUpdates(getListenerKey(), new ResultCallbacks() {
            @Override
            public void onResult(zzad answer) {
                Status status = answer.ᶜˋ();
                if (status.isSuccess()) {
                    source.setResult(Boolean.TRUE);
                } else {
                    source.setException(new ApiExceptionFactory().toException(status));
                }
            }
        });
    }
}
