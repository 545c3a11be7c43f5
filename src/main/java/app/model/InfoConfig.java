package app.model;

/**
 * Whether the profile shows the education level. Read from the user's experiment groups.
 */
public final class InfoConfig {

    private InfoConfig() {
    }

    public static boolean enabled() {
        return "1".equals(ABManager.getUserGroupValue("info_enabled"));
    }
}
