package app.model;

/**
 * One-time markers of the prompts the popups show once per install.
 */
public final class Flags {

    /** The guide dialog was dismissed once. */
    public static final BooleanPreference guideShown = new BooleanPreference("popup_guide_shown", Boolean.FALSE);
    /** The tip dialog was dismissed once. */
    public static final BooleanPreference tipShown = new BooleanPreference("popup_tip_shown", Boolean.FALSE);
    /** The notice dialog was confirmed once. */
    public static final BooleanPreference noticeShown = new BooleanPreference("popup_notice_shown", Boolean.FALSE);

    // The experiments below read the user's experiment groups; a group the server never sent
    // leaves its experiment off.

    public static boolean isOldUserGuideA() {
        return "A".equals(ABManager.getUserGroupValue("old_user_guide"));
    }

    public static boolean isOldUserGuideB() {
        return "B".equals(ABManager.getUserGroupValue("old_user_guide"));
    }

    public static boolean isTabTestA() {
        return "A".equals(ABManager.getUserGroupValue("conversation_tab_test"));
    }

    public static boolean isTabTestB() {
        return "B".equals(ABManager.getUserGroupValue("conversation_tab_test"));
    }

    public static boolean isOldCardUi() {
        return "old".equals(ABManager.getUserGroupValue("card_ui"));
    }

    public static boolean isCardTestUi() {
        return "test".equals(ABManager.getUserGroupValue("card_ui"));
    }

    public static boolean isNewSignupFlow() {
        return enabled("new_signup_flow");
    }

    public static boolean isBottomBarEnabled() {
        return enabled("home_bottom_bar");
    }

    public static boolean isTopBarEnabled() {
        return enabled("home_top_bar");
    }

    public static boolean isNewSeeGuide() {
        return enabled("new_see_guide");
    }

    public static boolean isFirstSuggestionTracked() {
        return enabled("first_suggestion_track");
    }

    public static boolean isVerifyPassThrough() {
        return enabled("verify_pass_through");
    }

    public static boolean isSwipeClickTracked() {
        return enabled("swipe_click_track");
    }

    public static boolean isLiveCardEnabled() {
        return enabled("live_card");
    }

    public static boolean isSuperLikeTracked() {
        return enabled("superlike_track");
    }

    public static boolean isSuperLikeTrackedInTest() {
        return enabled("superlike_track_test");
    }

    public static boolean isNoticeBadgeEnabled() {
        return enabled("notice_badge");
    }

    public static boolean isMessageFetchEnabled() {
        return enabled("message_fetch");
    }

    public static boolean isOnlineTipEnabled() {
        return enabled("online_tip");
    }

    public static boolean isOnlineTipSuppressed() {
        return enabled("online_tip_suppressed");
    }

    private static boolean enabled(String group) {
        return "1".equals(ABManager.getUserGroupValue(group));
    }

    private Flags() {
    }
}
