package app.model;

/**
 * Switches of the new profile UI.
 */
public final class NewUiConfig {

    private NewUiConfig() {
    }

    public static boolean isNewUi() {
        return "1".equals(ABManager.getUserGroupValue("new_ui_new_ui"));
    }

    public static boolean isProfileTab() {
        return "1".equals(ABManager.getUserGroupValue("new_ui_profile_tab"));
    }
}
