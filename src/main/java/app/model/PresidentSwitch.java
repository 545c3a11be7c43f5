package app.model;

/**
 * Whether the president entry shows on the profile. Read from the experiment groups of the user.
 */
public final class PresidentSwitch {

    private PresidentSwitch() {
    }

    public static boolean enabled() {
        return "1".equals(ABManager.getUserGroupValue("president_enabled"));
    }
}
