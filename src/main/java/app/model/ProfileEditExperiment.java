package app.model;

/**
 * The profile edit experiment. Read from the user's experiment groups.
 */
public final class ProfileEditExperiment {

    private ProfileEditExperiment() {
    }

    public static boolean isEnabled() {
        return "1".equals(ABManager.getUserGroupValue("profile_edit_enabled"));
    }
}
