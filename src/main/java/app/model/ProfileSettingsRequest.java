package app.model;

final class ProfileSettingsRequest implements ResultCallable4 {
    private final NotificationEnvelope envelope;

    public ProfileSettingsRequest(NotificationEnvelope envelope) {
        this.envelope = envelope;
    }

    @Override
    public final Object call() {
        return FeedRepository.buildProfileSettingsRequest(envelope);
    }
}
