package app.model;

/**
 * The user's voice signature as the profile keeps it. update sends the new signature as a profile
 * change (an empty url takes it off); the server's answer updates the stored profile.
 */
public final class AudioSignatureStore {
    private final UserSession session;

    public AudioSignatureStore(UserSession session) {
        this.session = session;
    }

    public final void update(MediaInfo signature) {
        UserProfile7 profile = new UserProfile7();
        profile.signature = signature;
        this.session.sessionManager.updateProfile(UserProfile7.jsonAdapter.serialize(profile), false)
                .subscribe(result -> {
                }, error -> ErrorLogger2.logError((Throwable) error));
    }
}
