package app.model;

/**
 * Wraps one non-null object so factories and binders can be made for it.
 */
public final class ObjectBinding implements ObjectProvider {
    private final ReflectionProvider provider;
    private final Object target;

    /**
     * Initializes a new instance of this class.
     *
     * @param provider The reflection provider to use.
     * @param target   The object associated with this instance.
     */
    public ObjectBinding(ReflectionProvider provider, Object target) {
        // Only target is checked; provider is stored as given.
        if (target == null) throw new IllegalArgumentException("target cannot be null");

        this.provider = provider;
        this.target = target;
    }

    /**
     * Gets a factory for the object that this instance wraps.
     *
     * @return A factory for the object that this instance wraps.
     */
    @Override
    public final Factory<Object> createFactory() {
        return new FactoryImpl<Object>(this.provider, this.target);
    }

    /**
     * Creates a binding for the object that this instance wraps.
     *
     * @return A binding for the object that this instance wraps.
     */
    @Override
    public final ObjectBinder createBinding() {
        // Each call builds a new binder over the same target.
        return new ObjectBinderImpl(this.provider, this.target);
    }
}
