package app.model;

/**
 * The list factory that ClassProviderFactory hands out; keeps the provider and class it was made
 * for.
 *
 * @param <T> The element type.
 */
final class ListFactoryImpl<T> implements ListFactory<T> {
    final ReflectionProvider provider;
    final Class<T> clazz;

    ListFactoryImpl(ReflectionProvider provider, Class<T> clazz) {
        this.provider = provider;
        this.clazz = clazz;
    }
}
