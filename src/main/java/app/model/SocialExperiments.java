package app.model;

/**
 * The settings page's social experiments: the special-attention row, its star-friend wording and
 * the notification row's click tracking.
 */
public final class SocialExperiments {

    private SocialExperiments() {
    }

    public static boolean isSpecialAttentionEnabled() {
        return AbTest.inTestGroup("special_attention");
    }

    public static boolean useStarFriendNames() {
        return "c".equals(AbTest.getGroup("special_attention"));
    }

    /** The user's group of the notification setting experiment; empty with no group. */
    public static String notificationVariant() {
        String group = AbTest.getGroup("notification_setting");
        return group == null ? "" : group;
    }

    /** The plain click event is logged for users outside the experiment. */
    public static boolean trackNotificationClick() {
        return android.text.TextUtils.isEmpty(notificationVariant());
    }
}
