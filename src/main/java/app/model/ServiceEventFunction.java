package app.model;

/**
 * Stateless function that casts its input to UserProfile7 and returns
 * PageRepository.extractProfile for it.
 */
final class ServiceEventFunction implements dWL {
    public static final ServiceEventFunction INSTANCE = new ServiceEventFunction();

    public ServiceEventFunction() {
    }

    @Override
    public final Object ˋᶥ(Object o) {
        return PageRepository.extractProfile((UserProfile7) o);
    }
}
