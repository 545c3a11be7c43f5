/*
 * Stateless Func1, shared as INSTANCE, that casts each item to SyncBundle and returns
 * GiftRepository.transformItem of it.
 */
package app.model;

final class GiftItemMapper implements Func1 {

    public static final GiftItemMapper INSTANCE = new GiftItemMapper();
    public GiftItemMapper() {
    }

    @Override
    public final Object call(final Object arg0) {
        return GiftRepository.transformItem(((SyncBundle)arg0));
    }
}
