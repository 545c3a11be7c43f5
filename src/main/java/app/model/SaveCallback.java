/*
 * Action that writes each value it receives into the cache of the CachedResource it was built
 * with.
 */
package app.model;

final class SaveCallback<T extends BaseMessage> implements Action1<T> {

    @Override
    public final void call(T data) {
        // Save data into cache
        base.cache.write(data);
    }

    public SaveCallback(CachedResource base) {
        this.base = base;
    }

    private final CachedResource base;
}
