package app.model;

/**
 * The factory that ClassProviderFactory and ObjectBinding hand out: makes instances of a class, or
 * of the class of a wrapped object, through the reflection provider.
 *
 * @param <T> The type of object that the factory makes.
 */
final class FactoryImpl<T> implements Factory<T> {
    private final ReflectionProvider provider;
    private final Class<T> clazz;

    FactoryImpl(ReflectionProvider provider, Class<T> clazz) {
        this.provider = provider;
        this.clazz = clazz;
    }

    @SuppressWarnings("unchecked")
    FactoryImpl(ReflectionProvider provider, Object target) {
        this(provider, (Class<T>) target.getClass());
    }

    @Override
    public Creator<T> constructor() {
        return new Creator<T>() {
            @Override
            public T newInstance() {
                return provider.newInstance(clazz);
            }
        };
    }
}
