package app.model;

/**
 * Whether profile tags are shown. Read from the user's experiment groups.
 */
public final class TagSwitch {

    private TagSwitch() {
    }

    public static boolean enabled() {
        return "1".equals(ABManager.getUserGroupValue("tag_enabled"));
    }
}
