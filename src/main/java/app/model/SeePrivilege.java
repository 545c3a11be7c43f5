package app.model;

/**
 * Whether the user holds the privilege to see who liked them.
 */
public final class SeePrivilege {
    private SeePrivilege() {
    }

    public static boolean isUnlocked() {
        return !VipHelper.isSeeLocked();
    }
}
