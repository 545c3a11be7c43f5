package app.model;

/**
 * The A/B switches of the swipe card and the conversation list. Like AbTest's, each is on when the
 * user's group for its experiment is the test group "b"; the copy experiment's variants 1 to 3 are
 * its groups "b" to "d". With no group the old screen shows.
 */
public final class AbFlags {

    private AbFlags() {
    }

    /** The user's group in the credit score experiment, or "" with none. */
    public static String getCreditGroupName() {
        String group = AbTest.getGroup("credit_score");
        return group == null ? "" : group;
    }

    public static boolean isCreditScoreOn() {
        return AbTest.inTestGroup("credit_score");
    }

    public static boolean isCreditScoreInline() {
        return AbTest.inTestGroup("credit_score_inline");
    }

    public static boolean isCreditScoreClickable() {
        return AbTest.inTestGroup("credit_score_clickable");
    }

    public static boolean isCreditScoreBadge() {
        return AbTest.inTestGroup("credit_score_badge");
    }

    public static boolean isCreditDotOn() {
        return AbTest.inTestGroup("credit_dot");
    }

    /** The frame around a member's card photo. */
    public static boolean isVipFrameOn() {
        return AbTest.inTestGroup("vip_frame");
    }

    /** The card's tip on new matches. */
    public static boolean isNewMatchTipOn() {
        return AbTest.inTestGroup("new_match_tip");
    }

    public static boolean isCardStickerOn() {
        return AbTest.inTestGroup("card_sticker");
    }

    public static boolean isBottomBarHidden() {
        return AbTest.inTestGroup("hide_bottom_bar");
    }

    public static boolean isVipItemTrackingEnabled() {
        return AbTest.inTestGroup("vip_item_tracking");
    }

    public static boolean isCopyVariant1() {
        return "b".equals(AbTest.getGroup("conversation_copy"));
    }

    public static boolean isCopyVariant2() {
        return "c".equals(AbTest.getGroup("conversation_copy"));
    }

    public static boolean isCopyVariant3() {
        return "d".equals(AbTest.getGroup("conversation_copy"));
    }

    /** Tracks a credit score event with the user's group in it. */
    public static void track(String eventName) {
        PutongApp.tracker.track(true, eventName, false, "groupname", getCreditGroupName());
    }
}
