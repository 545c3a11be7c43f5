package app.model;

/**
 * Casts its input to SyncBundle and passes it, with the owner, to PageRepository.access$14700.
 */
final class ServiceFunction implements dWL {
    private final PageRepository owner;

    public ServiceFunction(PageRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object ˋᶥ(Object o) {
        return PageRepository.access$14700(owner, (SyncBundle) o);
    }
}
