package app.model;

/**
 * Casts its input to SyncBundle and passes it, with the owner and the id fixed at construction, to
 * PageRepository.access$15100.
 */
final class ServiceLongFunction implements dWL {
    private final PageRepository owner;
    private final long id;

    public ServiceLongFunction(PageRepository owner, long id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object ˋᶥ(Object o) {
        return PageRepository.access$15100(owner, id, (SyncBundle) o);
    }
}
