package app.model;

/**
 * The purchase pages' flags, kept per user: whether the private question offer is on, and whether
 * the first low price offer (or its fallback) is still to be shown.
 */
public final class PurchaseFlags {

    public final BooleanPreference enabledFlag;
    public final BooleanPreference firstLowPriceFlag;
    public final BooleanPreference firstLowPriceFallback;

    public PurchaseFlags(String userId) {
        enabledFlag = new BooleanPreference("private_question_enabled_" + userId, Boolean.FALSE);
        firstLowPriceFlag = new BooleanPreference("first_low_price_" + userId, Boolean.TRUE);
        firstLowPriceFallback = new BooleanPreference("first_low_price_fallback_" + userId, Boolean.TRUE);
    }

    /** Whether the second "see picks" purchase page is switched on for this user. */
    public static boolean isSeePicksV2Enabled() {
        return "1".equals(ABManager.getUserGroupValue("feature_switch_see_picks_v_2_enabled"));
    }

    /** Whether this user is in a test group (not the control) of the second "see picks" page. */
    public static boolean isSeePicksV2Group() {
        String group = ABManager.getGroupHeaderOverride("seepicksv2");
        return !android.text.TextUtils.isEmpty(group) && !"control".equals(group);
    }
}
