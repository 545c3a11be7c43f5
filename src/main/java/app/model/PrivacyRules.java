package app.model;

/**
 * What the profile hides for privacy, read from the user's experiment groups.
 */
public final class PrivacyRules {

    private PrivacyRules() {
    }

    public static boolean hideActiveTimeCombined() {
        return "1".equals(ABManager.getUserGroupValue("privacy_hide_active_time_combined"));
    }

    public static boolean hideActiveTime() {
        return "1".equals(ABManager.getUserGroupValue("privacy_hide_active_time"));
    }

    public static boolean hideDistance() {
        return "1".equals(ABManager.getUserGroupValue("privacy_hide_distance"));
    }
}
