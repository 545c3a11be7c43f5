package app.model;

/**
 * Whether moments show on the profile. Read from the experiment groups of the user.
 */
public final class MomentSwitch {

    private MomentSwitch() {
    }

    public static boolean enabled() {
        return "1".equals(ABManager.getUserGroupValue("moment_enabled"));
    }
}
