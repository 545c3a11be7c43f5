package app.model;

/**
 * Remembers, per user, that the verification center was entered from the menu.
 */
public final class VerificationCenterHelper {

    private VerificationCenterHelper() {
    }

    private static BooleanPreference entered() {
        return new BooleanPreference("verification_center_entered_" + PutongApp.account.getUserId(), (Boolean) false);
    }

    public static void markEntered() {
        entered().set(true);
    }
}
