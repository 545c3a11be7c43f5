package app.model;

/**
 * Whether the photo guide is shown. Read from the user's experiment groups.
 */
public final class PhotoGuideSwitch {

    private PhotoGuideSwitch() {
    }

    public static boolean isEnabled() {
        return "1".equals(ABManager.getUserGroupValue("photo_guide_enabled"));
    }
}
