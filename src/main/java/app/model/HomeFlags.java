package app.model;

/**
 * Home screen experiments, read from the user's experiment groups.
 */
public final class HomeFlags {

    private HomeFlags() {
    }

    /** Whether the picks entry opens the top selector over the home tab. */
    public static boolean isTopSelectorEnabled() {
        return "1".equals(ABManager.getUserGroupValue("home_top_selector_enabled"));
    }
}
