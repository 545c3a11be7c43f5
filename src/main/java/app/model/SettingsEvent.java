package app.model;

/**
 * A change of the interface settings (UiSettings): whether the new navigation UI is on.
 */
public final class SettingsEvent {
    public final boolean useNewUi;

    public SettingsEvent(boolean useNewUi) {
        this.useNewUi = useNewUi;
    }
}
