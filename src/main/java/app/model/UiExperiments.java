package app.model;

/**
 * The settings page's UI experiments: the new profile page and the ways the feedback and badge
 * flags are kept. Each is on when the user's group for its experiment is the test group "b".
 */
public final class UiExperiments {

    private UiExperiments() {
    }

    public static boolean isNewProfileUi() {
        return AbTest.inTestGroup("new_profile_ui");
    }

    /** The feedback flag is also kept with the account, so other devices see it as seen. */
    public static boolean isFeedbackSeenSynced() {
        return AbTest.inTestGroup("feedback_seen_sync");
    }

    public static boolean isFeedbackSeenShared() {
        return AbTest.inTestGroup("feedback_seen_shared");
    }

    public static boolean isBadgeRefreshEnabled() {
        return AbTest.inTestGroup("badge_refresh");
    }

    public static boolean isDelayedBadgeRefreshEnabled() {
        return AbTest.inTestGroup("badge_refresh_delayed");
    }
}
