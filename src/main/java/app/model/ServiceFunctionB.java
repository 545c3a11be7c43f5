package app.model;

/**
 * Casts its input to Optional and passes it, with the owner, to PageRepository.access$12900.
 */
final class ServiceFunctionB implements dWL {
    private final PageRepository owner;

    public ServiceFunctionB(PageRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object ˋᶥ(Object o) {
        return PageRepository.access$12900(owner, (Optional) o);
    }
}
