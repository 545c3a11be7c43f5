package app.model;

/**
 * Whether the profile hides the like count. Read from the user's experiment groups.
 */
public final class LikeSwitch {

    private LikeSwitch() {
    }

    public static boolean hideLikeCount() {
        return "1".equals(ABManager.getUserGroupValue("like_hide_like_count"));
    }
}
