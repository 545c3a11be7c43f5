package app.model;

/**
 * What the private-settings pages share while they are open: a change still being saved keeps
 * the container page from closing on Back until it lands.
 */
public final class PrivateSettingsState {

    private static final PrivateSettingsState INSTANCE = new PrivateSettingsState();

    /** Set while a change of the private settings is on its way to the server. */
    public boolean saving;

    private PrivateSettingsState() {
    }

    public static PrivateSettingsState getInstance() {
        return INSTANCE;
    }

    public boolean canLeave() {
        return !saving;
    }
}
