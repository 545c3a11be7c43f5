package app.model;

/**
 * Rules on how counts show on a profile.
 */
public final class CountRules {

    private CountRules() {
    }

    /**
     * Whether a count shown for the user is capped at "99+"; on unless the user's experiment group
     * turns it off.
     */
    public static boolean shouldCap(Object user) {
        return !"0".equals(ABManager.getUserGroupValue("profile_count_cap"));
    }
}
