package app.model;

/**
 * One-time markers of the prompts the popups show once per install.
 */
public final class Flags {

    /** The guide dialog was dismissed once. */
    public static final BooleanPreference guideShown = new BooleanPreference("popup_guide_shown", Boolean.FALSE);
    /** The tip dialog was dismissed once. */
    public static final BooleanPreference tipShown = new BooleanPreference("popup_tip_shown", Boolean.FALSE);
    /** The notice dialog was confirmed once. */
    public static final BooleanPreference noticeShown = new BooleanPreference("popup_notice_shown", Boolean.FALSE);

    private Flags() {
    }
}
