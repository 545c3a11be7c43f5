package app.model;

/**
 * Switches that belong to no single screen, read from the user's experiment groups.
 */
public final class MiscFlags {

    private MiscFlags() {
    }

    /** Whether the new users' guide popup on the home screen is held back (group b of guide_popup). */
    public static boolean isGuidePopupDisabled() {
        return "b".equals(ABManager.getGroupHeaderOverride("guide_popup"));
    }
}
