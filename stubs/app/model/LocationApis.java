package app.model;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

/**
 * Stands for the Play services location APIs. Without Play services the settings check cannot
 * be made: it ends at once with the service-missing status, the way it ends on a device without
 * them, and callers keep to the platform's location.
 */
public final class LocationApis {

    public static final SettingsApi settingsApi = new SettingsApi();

    private LocationApis() {
    }

    public static final class SettingsApi {

        public PendingResult<LocationSettingsResult> checkLocationSettings(ApiClient4 client, LocationSettingsRequest request) {
            final LocationSettingsResult result = new LocationSettingsResult(new Status(ApiManager.SERVICE_MISSING, null));
            return new PendingResult<LocationSettingsResult>() {
                @Override
                public void addStatusListener(StatusListener listener) {
                    listener.onComplete(result.getStatus());
                }

                @Override
                public LocationSettingsResult await() {
                    return result;
                }
            };
        }
    }
}
