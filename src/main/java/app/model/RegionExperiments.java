package app.model;

/**
 * The settings page's switches that differ by market or by experiment group: each is on when the
 * user's group for its experiment is the test group "b".
 */
public final class RegionExperiments {

    private RegionExperiments() {
    }

    public static boolean isSettingsBadgeEnabled() {
        return AbTest.inTestGroup("settings_badge");
    }

    /** The help and location rows of the extended settings page. */
    public static boolean isExtendedSettingsEnabled() {
        return AbTest.inTestGroup("extended_settings");
    }

    public static boolean isOverseas() {
        return Region.isOverseas();
    }

    /** Whether a saved preference change counts as one more unread item. */
    public static boolean isCounterEnabled() {
        return AbTest.inTestGroup("settings_counter");
    }
}
