package app.model;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

/**
 * The location permission: the home page's guide that asks for it, and the check the main screen
 * makes before it opens the location access screen.
 */
public class PermissionHelper extends LocationGuideView {
    /** The country picker: the chosen calling code, "+86" and the like, reaches onSelected. */
    public static void selectCountry(com.p1.mobile.android.app.Act act, Action1<String> onSelected) {
        PopupDialogs.showCountryCodePicker(act, onSelected);
    }

    public PermissionHelper(Context context) {
        super(context);
    }

    public PermissionHelper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PermissionHelper(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public final void setState(LocationGuideView.LocationState state) {
        setLocationState(state);
    }

    /**
     * True when location is already granted, so nothing is left to ask; false when the caller must
     * ask for it (the request code is the one its answer comes back under).
     */
    public static boolean requestLocation(Activity activity, int requestCode) {
        return PermissionChecker.hasPermission("android.permission.ACCESS_FINE_LOCATION")
                || PermissionChecker.hasPermission("android.permission.ACCESS_COARSE_LOCATION");
    }

    /**
     * Runs the screen's own way to its permission settings; when that fails, the app's details page
     * in the system settings opens.
     */
    public static void openSettingsOrFallback(Activity activity, Runnable openSettings) {
        try {
            openSettings.run();
        } catch (RuntimeException e) {
            android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    android.net.Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        }
    }
}
