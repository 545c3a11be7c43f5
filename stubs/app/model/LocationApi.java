package app.model;

import android.content.Context;
import android.os.Looper;

/**
 * Stands for the Play services location API that LocationClient is made for; its client is
 * LocationServiceClient.
 */
public final class LocationApi {

    private static final Api.ClientKey<LocationServiceClient> CLIENT_KEY = new Api.ClientKey<>();

    private static final Api.ClientBuilder<LocationServiceClient, Api.ShareCallback> CLIENT_BUILDER =
            new Api.ClientBuilder<LocationServiceClient, Api.ShareCallback>() {
                @Override
                public LocationServiceClient buildClient(Context context, Looper looper, ClientSettings settings,
                        Api.ShareCallback options, ApiClient4.ConnectionCallbacks connectionCallbacks,
                        ApiClient4.OnConnectionFailedListener connectionFailedListener) {
                    return new LocationServiceClient();
                }
            };

    public static final Api<Api.ShareCallback> API = new Api<>("LocationServices.API", CLIENT_BUILDER, CLIENT_KEY);

    private LocationApi() {
    }
}
