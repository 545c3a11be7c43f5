package app.model;

/**
 * Stateless, so INSTANCE can be reused. Builds disk cache keys from CacheKey.
 */
final class StringExtractor implements DiskCache.Keyer
{
    public static final StringExtractor INSTANCE = new StringExtractor();

    public StringExtractor()
    {
    }

    @Override
    public final String key(final CacheKey o) {
        return PutongApp.cacheKeyToString(o);
    }
}
