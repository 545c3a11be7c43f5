package app.model;

/**
 * Profile experiments on matches and style.
 */
public final class ProfileExperiments {

    private ProfileExperiments() {
    }

    public static boolean isGetBackMatchEnabled() {
        return "1".equals(ABManager.getUserGroupValue("profile_exp_get_back_match_enabled"));
    }

    public static boolean isGoldStyle() {
        return "1".equals(ABManager.getUserGroupValue("profile_exp_gold_style"));
    }
}
