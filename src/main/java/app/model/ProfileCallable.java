package app.model;

/**
 * Builds the question entries of the captured profile when called, off the main thread.
 */
final class ProfileCallable implements dWE {
    private final FeedRepository repository;
    private final UserProfile profile;

    public ProfileCallable(FeedRepository repository, UserProfile profile) {
        this.repository = repository;
        this.profile = profile;
    }

    @Override
    public final Object call() {
        return FeedRepository.buildQuestionEntries(repository, profile);
    }
}
