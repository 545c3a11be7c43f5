/*
 * Keyer that delegates a URL's file-name key to DiskCache.computeKey, shared as one instance.
 */
package app.model;

final class DefaultFileNameGenerator implements DiskCache.Keyer {

    public static final DefaultFileNameGenerator INSTANCE = new DefaultFileNameGenerator();

    @Override
    public final String key(okhttp3.HttpUrl key) {
        return DiskCache.computeKey(key);
    }
}
