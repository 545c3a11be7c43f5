package app.model;

import java.util.List;

/**
 * The set factory that ClassProviderFactory hands out: lists the fields of its class through the
 * reflection provider.
 *
 * @param <T> The member type the caller reads them as.
 */
final class SetFactoryImpl<T> implements SetFactory<T> {
    private final ReflectionProvider provider;
    private final Class<?> clazz;

    SetFactoryImpl(ReflectionProvider provider, Class<?> clazz) {
        this.provider = provider;
        this.clazz = clazz;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<T> toList() {
        return (List<T>) (List<?>) this.provider.fields(this.clazz);
    }
}
