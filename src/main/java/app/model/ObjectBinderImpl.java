package app.model;

/**
 * The binding that ObjectBinding hands out; keeps the provider and the object it was made for.
 */
final class ObjectBinderImpl implements ObjectBinder {
    final ReflectionProvider provider;
    final Object target;

    ObjectBinderImpl(ReflectionProvider provider, Object target) {
        this.provider = provider;
        this.target = target;
    }
}
