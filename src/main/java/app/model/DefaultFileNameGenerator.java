package app.model;

final class DefaultFileNameGenerator implements DiskCache.Keyer {

    public static final DefaultFileNameGenerator INSTANCE = new DefaultFileNameGenerator();

    @Override
    public final String key(CacheKey key) {
        return DiskCache.computeKey(key);
    }
}
