package app.model;

/**
 * Whether the profile guide tip is shown. Read from the experiment groups of the user.
 */
public final class TipSwitch {

    private TipSwitch() {
    }

    public static boolean isEnabled() {
        return "1".equals(ABManager.getUserGroupValue("tip_enabled"));
    }
}
