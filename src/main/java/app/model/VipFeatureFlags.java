package app.model;

/**
 * Membership experiments of the purchase and privilege screens, read from the user's experiment
 * groups.
 */
public final class VipFeatureFlags {

    private VipFeatureFlags() {
    }

    public static boolean isSvipV1() {
        return "1".equals(ABManager.getUserGroupValue("vip_svip_v1_enabled"));
    }

    public static boolean useShortCountFormat() {
        return "1".equals(ABManager.getUserGroupValue("vip_short_count_format_enabled"));
    }

    public static boolean useNewPurchaseFlow() {
        return "1".equals(ABManager.getUserGroupValue("vip_new_purchase_flow_enabled"));
    }
}
