package app.model;

final class SaveTask implements VoidCallback2 {
    private final FeedRepository repository;
    private final UserProfile profile;

    public SaveTask(FeedRepository repository, UserProfile profile) {
        this.repository = repository;
        this.profile = profile;
    }

    @Override
    public final void call() {
        FeedRepository.saveProfile(repository, profile);
    }
}
