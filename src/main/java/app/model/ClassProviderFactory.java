package app.model;

/**
 * Provides factories that obtain object instances of a specified type.
 *
 * @param <T> The type of object that the provider creates factories for.
 */
public final class ClassProviderFactory<T> implements TypedProvider<T> {
    /**
     * Both are fixed at construction, so every factory made here shares them.
     */
    private final ReflectionProvider provider;
    private final Class<T> clazz;

    /**
     * Initializes a new instance of this class.
     *
     * @param provider The reflection provider that these factories use.
     * @param clazz    The type of object that the factory method returns.
     */
    public ClassProviderFactory(ReflectionProvider provider, Class<T> clazz) {
        this.provider = provider;

        // Only clazz is rejected when null; provider is passed to factories as given.
        if (clazz == null) {
            throw new IllegalArgumentException("clazz cannot be null");
        }

        this.clazz = clazz;
    }

    /**
     * Creates a new instance of a factory.
     *
     * @return A reflection factory object.
     */
    @Override
    public final Factory<T> createFactory() {
        // A new factory on every call; nothing is cached between calls.
        return new FactoryImpl<T>(this.provider, this.clazz);
    }

    /**
     * Creates a new instance of a list factory.
     *
     * @return A list factory object.
     */
    @Override
    public final ListFactory<T> createListFactory() {
        return new ListFactoryImpl<T>(this.provider, this.clazz);
    }

    /**
     * Creates a new instance of a set factory.
     *
     * @return A set factory object.
     */
    @Override
    public final SetFactory<T> createSetFactory() {
        return new SetFactoryImpl<T>(this.provider, this.clazz);
    }
}
