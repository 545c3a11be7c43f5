package app.model;

final class SettingsResultFunc implements Func1 {
    private final FeedRepository repository;

    public SettingsResultFunc(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Object obj) {
        return FeedRepository.storeSettings(repository, (SyncBundle) obj);
    }
}
