package app.model;

/**
 * The live entry of the profile, on for the users' experiment groups that have it.
 */
public final class LiveSwitch {

    private LiveSwitch() {
    }

    public static boolean isEnabled() {
        return "1".equals(ABManager.getUserGroupValue("profile_live_entry_enabled"));
    }
}
