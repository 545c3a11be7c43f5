package app.model;

import com.google.android.gms.location.LocationSettingsResult;

/**
 * Stands for the Play services converter that wraps a successful check's result in its response
 * (see PendingResultListener).
 */
public final class ResponseConverter {

    private final SettingsResponse response;

    public ResponseConverter(SettingsResponse response) {
        this.response = response;
    }

    public SettingsResponse convert(LocationSettingsResult result) {
        this.response.setResult(result);
        return this.response;
    }
}
