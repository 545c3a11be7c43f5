package app.model;

/**
 * Builds the sync lookup request for the token fixed at construction (SyncRepository.access$17400).
 */
final class LookupRequestCallable implements ResultCallable4<okhttp3.Request> {
    private final String token;

    public LookupRequestCallable(String token) {
        this.token = token;
    }

    @Override
    public final okhttp3.Request call() {
        return SyncRepository.access$17400(this.token);
    }
}
