package app.model;

import com.google.android.gms.location.LocationSettingsResult;

/**
 * Stands for the Play services answer to a location settings check, as a task hands it on: it
 * wraps the check's result (see ResponseConverter).
 */
public final class SettingsResponse {

    private LocationSettingsResult result;

    public void setResult(LocationSettingsResult result) {
        this.result = result;
    }

    public LocationSettingsResult getResult() {
        return this.result;
    }
}
