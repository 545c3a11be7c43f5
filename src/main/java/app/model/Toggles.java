package app.model;

/**
 * Profile switches, read from the user's experiment groups.
 */
public final class Toggles {

    private Toggles() {
    }

    public static boolean isHideActiveTimeEnabled() {
        return "1".equals(ABManager.getUserGroupValue("profile_hide_active_time_enabled"));
    }
}
