package app.model;

/**
 * Tracking of the permission prompts the home screen shows: when a permission is asked, granted
 * or denied, and the choices of the contacts dialog.
 */
public final class PermissionTracker {
    public static final String LOCATION = "location";

    private PermissionTracker() {
    }

    public static void requested(String permission) {
        PutongApp.tracker.track(true, "permission." + permission + ".request", true);
    }

    public static void granted(String permission) {
        PutongApp.tracker.track(true, "permission." + permission + ".grant", true);
    }

    /** serviceState tells whether the device's service for it ("on"/"off") was on when denied. */
    public static void denied(String permission, String serviceState) {
        PutongApp.tracker.track(true, "permission." + permission + ".deny", true, "service", serviceState);
    }

    /** Whether the phone number was already fetched when the contacts dialog showed. */
    public static void numberFetched(boolean fetched) {
        PutongApp.tracker.track(true, "permission.contacts.number_fetched", true, "fetched", fetched);
    }

    public static void contactOptions(boolean shareContacts, boolean hideFromContacts) {
        PutongApp.tracker.track(true, "permission.contacts.confirm", true, "share", shareContacts,
                "hide", hideFromContacts);
    }

    public static void fakeToGoodPicked() {
        PutongApp.tracker.track(true, "permission.pending_dialog.fake_to_good", true);
    }

    public static void fakeViewPicked() {
        PutongApp.tracker.track(true, "permission.pending_dialog.fake_view", true);
    }
}
