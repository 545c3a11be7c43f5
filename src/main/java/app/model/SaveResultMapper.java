/*
 * Maps each fetched SyncBundle through SyncRepository.access$17700, which saves it; access$17100
 * uses it as the map step after the lookup request.
 */
package app.model;

final class SaveResultMapper
implements Func1 {
    private final SyncRepository repository;

    public SaveResultMapper(SyncRepository syncRepository) {
        this.repository = syncRepository;
    }

    @Override
    public final Object call(Object value) {
        return SyncRepository.access$17700(this.repository, (SyncBundle) value);
    }
}
