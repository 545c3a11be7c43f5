package app.model;

/**
 * Interface experiments, read from the user's experiment groups.
 */
public final class UiConfig {

    private UiConfig() {
    }

    public static boolean isV2s() {
        return "1".equals(ABManager.getUserGroupValue("ui_v2s_enabled"));
    }

    public static boolean useNewLayout() {
        return "1".equals(ABManager.getUserGroupValue("ui_new_layout_enabled"));
    }
}
