package app.model;

/**
 * Profile layout switches. Read from the experiment groups of the user.
 */
public final class LayoutSwitch {

    private LayoutSwitch() {
    }

    public static boolean nameFlushLeft() {
        return "1".equals(ABManager.getUserGroupValue("layout_name_flush_left"));
    }
}
