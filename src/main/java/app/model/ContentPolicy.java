package app.model;

/**
 * Whether profile content is restricted for this user. Read from the user's experiment groups.
 */
public final class ContentPolicy {

    private ContentPolicy() {
    }

    public static boolean isRestricted() {
        return "1".equals(ABManager.getUserGroupValue("content_policy_restricted"));
    }
}
