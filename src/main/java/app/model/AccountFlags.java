package app.model;

/**
 * Flags of the account-switch entry kept on the device.
 */
public final class AccountFlags {

    /** Set once the user has dismissed the account-switch badge for good. */
    public static final BooleanPreference badgeHidden = new BooleanPreference("ACCOUNT_SWITCH_BADGE_HIDDEN", false);

    private AccountFlags() {
    }

    public static boolean isBadgeHidden() {
        return Boolean.TRUE.equals(badgeHidden.get());
    }
}
