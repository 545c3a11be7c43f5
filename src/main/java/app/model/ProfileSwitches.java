package app.model;

/**
 * Profile page switches, read from the user's experiment groups.
 */
public final class ProfileSwitches {

    private ProfileSwitches() {
    }

    public static boolean isNewEditMenu() {
        return "1".equals(ABManager.getUserGroupValue("profile_new_edit_menu"));
    }

    public static boolean isFeedPageEnabled() {
        return "1".equals(ABManager.getUserGroupValue("profile_feed_page_enabled"));
    }

    public static boolean hideVipBadge() {
        return "1".equals(ABManager.getUserGroupValue("profile_hide_vip_badge"));
    }

    public static boolean vipNameColor() {
        return "1".equals(ABManager.getUserGroupValue("profile_vip_name_color"));
    }

    public static boolean homeCardHeader() {
        return "1".equals(ABManager.getUserGroupValue("profile_home_card_header"));
    }

    public static boolean homeCardHeaderAlt() {
        return "1".equals(ABManager.getUserGroupValue("profile_home_card_header_alt"));
    }

    public static boolean backgroundIcon() {
        return "1".equals(ABManager.getUserGroupValue("profile_background_icon"));
    }

    public static boolean premiumNameColor() {
        return "1".equals(ABManager.getUserGroupValue("profile_premium_name_color"));
    }

    public static boolean cropPicTipEnabled() {
        return "1".equals(ABManager.getUserGroupValue("profile_crop_pic_tip_enabled"));
    }

    public static boolean verifiedAvatarPageEnabled() {
        return "1".equals(ABManager.getUserGroupValue("profile_verified_avatar_page_enabled"));
    }
}
