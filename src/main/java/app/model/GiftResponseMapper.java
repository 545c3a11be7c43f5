/*
 * Stateless Func1, shared as INSTANCE, that casts each item to SyncBundle and returns
 * GiftRepository.lambda$syncHintDelivery$5 of it.
 */
package app.model;

final class GiftResponseMapper implements Func1 {

    public static final GiftResponseMapper INSTANCE = new GiftResponseMapper();
    public GiftResponseMapper() {
    }

    @Override
    public final Object call(final Object arg0) {
        return GiftRepository.lambda$syncHintDelivery$5(((SyncBundle)arg0));
    }
}
