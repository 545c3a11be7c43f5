/*
 * Binds a fixed key and passes it, with each string argument, to PagingInfo.resolveKey.
 */
package app.model;

final
class CacheKeyMapper implements Func1 {
    private final String key;

    public CacheKeyMapper(String key) {
        this.key = key;
    }

    @Override
    public final Object call(Object o) {
        return PagingInfo.resolveKey(key, (String) o);
    }
}
