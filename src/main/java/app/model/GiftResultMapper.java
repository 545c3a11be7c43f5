/*
 * Func1 bound to one GiftRepository that casts each item to SyncBundle and returns the
 * repository's lambda$syncHintDelivery$2 for it.
 */
package app.model;

final class GiftResultMapper implements Func1 {

    private final GiftRepository owner;

    public GiftResultMapper(final GiftRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(final Object arg0) {
        return owner.lambda$syncHintDelivery$2(((SyncBundle)arg0));
    }
}
