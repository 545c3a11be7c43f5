package app.model;

/**
 * The flags of the alert about an unsuitable profile photo.
 */
public final class UglyPhotoPrefs {

    private UglyPhotoPrefs() {
    }

    /** The user has dealt with the alert. */
    public static final BooleanPreference alertHandled = new BooleanPreference("ugly_photo_alert_handled", Boolean.FALSE);

    /** The user has changed the photo since the alert. */
    public static final BooleanPreference photoChanged = new BooleanPreference("ugly_photo_changed", Boolean.FALSE);
}
