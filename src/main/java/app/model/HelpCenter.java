package app.model;

/**
 * The help center entry of the settings page: shown when the user's group for its experiment is
 * the test group "b".
 */
public final class HelpCenter {

    private HelpCenter() {
    }

    public static boolean isEnabled() {
        return AbTest.inTestGroup("help_center");
    }
}
