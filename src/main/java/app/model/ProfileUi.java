package app.model;

/**
 * Profile UI switches and input styles, read from the experiment groups of the user.
 */
public final class ProfileUi {

    /** An input of one line. */
    public static final int STYLE_SINGLE_LINE = 0;
    /** An input of several lines. */
    public static final int STYLE_MULTI_LINE = 1;

    private ProfileUi() {
    }

    public static boolean isAutoPlayEnabled() {
        return "1".equals(ABManager.getUserGroupValue("profile_ui_auto_play_enabled"));
    }
}
