package app.model;

/**
 * Profile feature switches, read from the user's experiment groups.
 */
public final class FeatureSwitches {

    private FeatureSwitches() {
    }

    public static boolean imprintEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_imprint_enabled"));
    }

    public static boolean verifyBadgeEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_verify_badge_enabled"));
    }

    public static boolean extraViewsEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_extra_views_enabled"));
    }

    public static boolean isVipEntryRestricted() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_vip_entry_restricted"));
    }

    public static boolean isVipEntryEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_vip_entry_enabled"));
    }

    public static boolean isSvipEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_svip_enabled"));
    }

    public static boolean isDiamondVipEnabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_diamond_vip_enabled"));
    }
}
