package app.model;

/** The channel settings of the response. */
public final class SettingsMapper implements Func1 {
    public static final SettingsMapper INSTANCE = new SettingsMapper();

    private SettingsMapper() {
    }

    @Override
    public final Object call(Object value) {
        return ((SyncBundle) value).data.channelSettings;
    }
}
