package app.model;

/**
 * The profile edit flag. Read from the user's experiment groups.
 */
public final class ProfileEditFlags {

    private ProfileEditFlags() {
    }

    public static boolean isEnabled() {
        return "1".equals(ABManager.getUserGroupValue("profile_edit_flags_enabled"));
    }
}
