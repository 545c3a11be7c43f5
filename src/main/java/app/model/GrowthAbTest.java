package app.model;

/**
 * The A/B switches of the growth team on the main screen (phone binding reminders, my likes,
 * credit score, menu entries). Each is on when the user's group for its experiment is the test
 * group "b"; the two group names are sent with their tracking events.
 */
public final class GrowthAbTest {
    private GrowthAbTest() {
    }

    public static boolean bindPhoneAll() {
        return HomeAbTest.inTestGroup("bind_phone_all");
    }

    public static boolean bindPhoneInterval() {
        return HomeAbTest.inTestGroup("bind_phone_interval");
    }

    public static boolean bindPhoneIntervalV2() {
        return HomeAbTest.inTestGroup("bind_phone_interval_v2");
    }

    public static boolean bindPhoneLimit() {
        return HomeAbTest.inTestGroup("bind_phone_limit");
    }

    public static boolean bindPhoneLimitV2() {
        return HomeAbTest.inTestGroup("bind_phone_limit_v2");
    }

    public static boolean bindPhoneOptOut() {
        return HomeAbTest.inTestGroup("bind_phone_opt_out");
    }

    public static boolean campusVideo() {
        return HomeAbTest.inTestGroup("campus_video");
    }

    public static boolean clearCacheOnLogin() {
        return HomeAbTest.inTestGroup("clear_cache_on_login");
    }

    public static boolean clearCacheOnLoginV2() {
        return HomeAbTest.inTestGroup("clear_cache_on_login_v2");
    }

    public static boolean creditScoreBadge() {
        return HomeAbTest.inTestGroup("credit_score_badge");
    }

    public static boolean newCreditScore() {
        return HomeAbTest.inTestGroup("new_credit_score");
    }

    public static boolean dailyReset() {
        return HomeAbTest.inTestGroup("daily_reset");
    }

    public static boolean disableSeeFloatGuide() {
        return HomeAbTest.inTestGroup("disable_see_float_guide");
    }

    public static boolean femaleReward() {
        return HomeAbTest.inTestGroup("female_reward");
    }

    public static boolean momentsEntryIcon() {
        return HomeAbTest.inTestGroup("moments_entry_icon");
    }

    public static boolean prefetchConversations() {
        return HomeAbTest.inTestGroup("prefetch_conversations");
    }

    public static boolean myLikesPage() {
        return HomeAbTest.inTestGroup(MY_LIKES);
    }

    public static String myLikesGroup() {
        return ABManager.getUserGroupValue(MY_LIKES);
    }

    public static String questionBannerGroup() {
        return ABManager.getUserGroupValue("question_banner");
    }

    private static final String MY_LIKES = "my_likes_page";
}
