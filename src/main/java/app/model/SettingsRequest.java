package app.model;

/** The GET of the account's channel settings. */
final class SettingsRequest implements ResultCallable4 {
    public static final SettingsRequest INSTANCE = new SettingsRequest();

    private SettingsRequest() {
    }

    @Override
    public final Object call() {
        return ContentManager.buildGetRequest("settings");
    }
}
