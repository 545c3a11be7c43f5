package app.model;

/**
 * What the profile hides for privacy, read from the user's experiment groups; the rules are the
 * same for every user shown.
 */
public final class PrivacyRules {

    private PrivacyRules() {
    }

    public static boolean hideActiveTimeCombined(Object user) {
        return "1".equals(ABManager.getUserGroupValue("privacy_hide_active_time_combined"));
    }

    public static boolean hideActiveTime(Object user) {
        return "1".equals(ABManager.getUserGroupValue("privacy_hide_active_time"));
    }

    public static boolean hideDistance(Object user) {
        return "1".equals(ABManager.getUserGroupValue("privacy_hide_distance"));
    }
}
