package app.model;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzad;
import com.google.android.gms.internal.location.zzbd;

/**
 * Stands for the Play services fused location client that LocationApi.API builds. There is no
 * location service to send the calls to, so each call is answered at once with the
 * service-missing status.
 */
public final class LocationServiceClient implements Api.ApiClient {

    @Override
    public boolean requiresSignIn() {
        return false;
    }

    public void requestLocationUpdates(zzbd request, ListenerHandle<LocationEvent> listener, ResultCallbacks callback) {
        callback.onResult(serviceMissing());
    }

    public void removeLocationUpdates(EventDispatcher2.ListenerKey<LocationEvent> key, ResultCallbacks callback) {
        callback.onResult(serviceMissing());
    }

    private static zzad serviceMissing() {
        return new zzad(new Status(ApiManager.SERVICE_MISSING, null));
    }
}
