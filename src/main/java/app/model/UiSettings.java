package app.model;

/**
 * Which interface the app starts in: the new navigation UI while useNewUi is set, opening on
 * startTab.
 */
public final class UiSettings {

    public static final BooleanPreference useNewUi = new BooleanPreference("use_new_ui", false);
    public static int startTab = 0;

    private UiSettings() {
    }

    /** The stored flag as a stream of settings events: the current value, then each change. */
    public static rx.Observable<SettingsEvent> changes() {
        return useNewUi.observe().map(SettingsEvent::new);
    }
}
