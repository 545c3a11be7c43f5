package app.model;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system's location settings, so the user can turn location on; the result comes back
 * to the activity under the request code.
 */
public final class LocationSettings {

    private LocationSettings() {
    }

    public static void open(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }
}
