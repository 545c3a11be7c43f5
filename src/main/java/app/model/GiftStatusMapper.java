/*
 * Stateless Func1, shared as INSTANCE, that casts each item to SyncBundle and returns
 * GiftRepository.lambda$syncHintDelivery$4 of it.
 */
package app.model;

final class GiftStatusMapper implements Func1 {

    public static final GiftStatusMapper INSTANCE = new GiftStatusMapper();
    public GiftStatusMapper() {
    }

    @Override
    public final Object call(final Object arg0) {
        return GiftRepository.lambda$syncHintDelivery$4(((SyncBundle)arg0));
    }
}
