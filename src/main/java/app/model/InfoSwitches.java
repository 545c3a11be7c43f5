package app.model;

/**
 * Whether the education level shows on the own and on other profiles. Read from the user's experiment groups.
 */
public final class InfoSwitches {

    private InfoSwitches() {
    }

    public static boolean selfLevelEnabled() {
        return "1".equals(ABManager.getUserGroupValue("info_level_self_level_enabled"));
    }

    public static boolean otherLevelEnabled() {
        return "1".equals(ABManager.getUserGroupValue("info_level_other_level_enabled"));
    }
}
