package app.model;

/**
 * Match experiments of the profile page, read from the user's experiment groups.
 */
public final class MatchAb {

    private MatchAb() {
    }

    public static boolean isRestrictedCoverEnabled() {
        return "1".equals(ABManager.getUserGroupValue("match_restricted_cover_enabled"));
    }

    public static boolean isVerifiedCoverEnabled() {
        return "1".equals(ABManager.getUserGroupValue("match_verified_cover_enabled"));
    }

    public static boolean isSimpleButtonsEnabled() {
        return "1".equals(ABManager.getUserGroupValue("match_simple_buttons_enabled"));
    }

    public static boolean isLetterBarEnabled() {
        return "1".equals(ABManager.getUserGroupValue("match_letter_bar_enabled"));
    }

    public static boolean isSvipLetterBarEnabled() {
        return "1".equals(ABManager.getUserGroupValue("match_svip_letter_bar_enabled"));
    }

    public static boolean isLetterPrivilegeEnabled() {
        return "1".equals(ABManager.getUserGroupValue("match_letter_privilege_enabled"));
    }

    public static boolean isNearbyMessageEnabled() {
        return "1".equals(ABManager.getUserGroupValue("match_nearby_message_enabled"));
    }

    public static boolean isNearbyMessageBarEnabled() {
        return "1".equals(ABManager.getUserGroupValue("match_nearby_message_bar_enabled"));
    }

    public static boolean isSuperLikeButtonEnabled() {
        return "1".equals(ABManager.getUserGroupValue("match_super_like_button_enabled"));
    }

    public static boolean isSuperLikeHiddenEnabled() {
        return "1".equals(ABManager.getUserGroupValue("match_super_like_hidden_enabled"));
    }

    public static boolean isGuessLikersHiddenEnabled() {
        return "1".equals(ABManager.getUserGroupValue("match_guess_likers_hidden_enabled"));
    }

    public static boolean isSuperLikeToggleEnabled() {
        return "1".equals(ABManager.getUserGroupValue("match_super_like_toggle_enabled"));
    }

    public static boolean isPresidentEnabled() {
        return "1".equals(ABManager.getUserGroupValue("match_president_enabled"));
    }
}
