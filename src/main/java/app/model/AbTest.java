package app.model;

/**
 * The A/B switches of the main screen (its tabs, menus, overlays and guides). Each is on when the
 * user's group for its experiment is the test group "b"; with no group the old screen shows. The
 * group of any experiment can be read with getGroup.
 */
public final class AbTest {
    private AbTest() {
    }

    static boolean inTestGroup(String experiment) {
        return "b".equals(ABManager.getUserGroupValue(experiment));
    }

    /** Whether the user has touched the chats entry of the sliding menu; kept like the other guide flags. */
    public static final BooleanPreference chatsTouched = new BooleanPreference("chats_touched", false);

    public static void onChatsTouched() {
        chatsTouched.put(true);
    }

    public static String getGroup(String experiment) {
        return ABManager.getUserGroupValue(experiment);
    }

    public static String describeGroups() {
        return ABManager.describeGroups();
    }

    public static boolean autoSeeTab() {
        return inTestGroup("auto_see_tab");
    }

    public static boolean boostTab() {
        return inTestGroup("boost_tab");
    }

    public static boolean clearBadgeOnRight() {
        return inTestGroup("clear_badge_on_right");
    }

    public static boolean closeHomeDialogsOnLeft() {
        return inTestGroup("close_home_dialogs_on_left");
    }

    public static boolean closeHomeDialogsOnSlide() {
        return inTestGroup("close_home_dialogs_on_slide");
    }

    public static boolean giftMenu() {
        return inTestGroup("gift_menu");
    }

    public static boolean giftTab() {
        return inTestGroup("gift_tab");
    }

    public static boolean giftTopList() {
        return inTestGroup("gift_top_list");
    }

    public static boolean homeOverlay() {
        return inTestGroup("home_overlay");
    }

    public static boolean menuRewards() {
        return inTestGroup("menu_rewards");
    }

    public static boolean newFilterSettings() {
        return inTestGroup("new_filter_settings");
    }

    public static boolean newUserCoupon() {
        return inTestGroup("new_user_coupon");
    }

    public static boolean newUserGuide() {
        return inTestGroup("new_user_guide");
    }

    public static boolean nowTitleArrow() {
        return inTestGroup("now_title_arrow");
    }

    public static boolean privilegeSync() {
        return inTestGroup("privilege_sync");
    }

    public static boolean sayHiTab() {
        return inTestGroup("say_hi_tab");
    }

    public static boolean seeFloatGuide() {
        return inTestGroup("see_float_guide");
    }

    public static boolean seeRefreshLimit() {
        return inTestGroup("see_refresh_limit");
    }

    public static boolean seeTabBar() {
        return inTestGroup("see_tab_bar");
    }

    public static boolean svipTest() {
        return inTestGroup("svip_test");
    }

    public static boolean vipCenter() {
        return inTestGroup("vip_center");
    }

    // Keys for the switches below follow the naming of those above; a lettered name is on in the
    // group of that letter.

    public static boolean isUidBindingG() {
        return "g".equals(getGroup("uid_binding"));
    }

    public static boolean isUidBindingH() {
        return "h".equals(getGroup("uid_binding"));
    }

    public static boolean isWechatBindingB() {
        return "b".equals(getGroup("wechat_binding"));
    }

    public static boolean isWechatBindingC() {
        return "c".equals(getGroup("wechat_binding"));
    }

    public static boolean isVipStyleEnabled() {
        return inTestGroup("vip_style");
    }

    public static boolean isCreditScoreNew() {
        return inTestGroup("credit_score_new");
    }

    public static boolean useLoveAd1() {
        return inTestGroup("love_ad_1");
    }

    /** The sign-up photo-choice test. */
    public static boolean enabled() {
        return inTestGroup("signup2good");
    }
}
