package app.model;

/**
 * Profile experiments, read from the user's experiment groups.
 */
public final class ProfileAb {

    private ProfileAb() {
    }

    public static boolean isPhotoCropEnabled() {
        return "1".equals(ABManager.getUserGroupValue("profile_ab_photo_crop_enabled"));
    }

    public static boolean isPhotoCropForOthersEnabled() {
        return "1".equals(ABManager.getUserGroupValue("profile_ab_photo_crop_for_others_enabled"));
    }

    public static boolean isCropOptimizationEnabled() {
        return "1".equals(ABManager.getUserGroupValue("profile_ab_crop_optimization_enabled"));
    }

    public static boolean isFeedBarEnabled() {
        return "1".equals(ABManager.getUserGroupValue("profile_ab_feed_bar_enabled"));
    }

    public static boolean isEmptyStateEnabled() {
        return "1".equals(ABManager.getUserGroupValue("profile_ab_empty_state_enabled"));
    }

    public static boolean isCompactTagEnabled() {
        return "1".equals(ABManager.getUserGroupValue("profile_ab_compact_tag_enabled"));
    }
}
