/*
 * Defers SyncRepository.access$9000 for one repository; fetchAll hands it to loadCached as the
 * loader.
 */
package app.model;

final class LoadCallable2
implements ResultCallable4 {
    private final SyncRepository repository;

    public LoadCallable2(SyncRepository syncRepository) {
        this.repository = syncRepository;
    }

    @Override
    public final Object call() {
        return SyncRepository.access$9000(this.repository);
    }
}
