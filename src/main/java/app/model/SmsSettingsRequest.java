package app.model;

final class SmsSettingsRequest implements ResultCallable4 {
    private final ChannelSettings settingsForm;

    public SmsSettingsRequest(ChannelSettings settingsForm) {
        this.settingsForm = settingsForm;
    }

    @Override
    public final Object call() {
        return FeedRepository.buildSmsSettingsRequest(settingsForm);
    }
}
