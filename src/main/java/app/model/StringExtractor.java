package app.model;

/**
 * Stateless, so INSTANCE can be reused. Builds disk cache file names from urls.
 */
final class StringExtractor implements DiskCache.Keyer
{
    public static final StringExtractor INSTANCE = new StringExtractor();

    public StringExtractor()
    {
    }

    @Override
    public final String key(final okhttp3.HttpUrl o) {
        return PutongApp.cacheKeyToString(o);
    }
}
