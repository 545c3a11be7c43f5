/*
 * Action1 that runs GiftResourceCache.downloadStickFaceIfMissing for each ComboConfig, unpacking
 * cached stick-face archives whose folder is missing.
 */
package app.model;

public final class StickFaceLoadAction implements Action1 {
    private final GiftResourceCache resourceCache;

    public StickFaceLoadAction(GiftResourceCache resourceCache) {
        this.resourceCache = resourceCache;
    }

    @Override
    public final void call(Object config) {
        GiftResourceCache.downloadStickFaceIfMissing(this.resourceCache, (ComboConfig) config);
    }
}
