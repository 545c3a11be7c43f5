package app.model;

/**
 * Whether the profile offers the work fields, read from the user's experiment groups.
 */
public final class WorkConfig {

    private WorkConfig() {
    }

    public static boolean isSupported() {
        return "1".equals(ABManager.getUserGroupValue("profile_work_enabled"));
    }
}
