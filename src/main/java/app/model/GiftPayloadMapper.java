/*
 * Func1 bound to one GiftRepository that casts each item to Pair3 and maps it through the
 * repository's lambda$syncHintDelivery$3.
 */
package app.model;

final class GiftPayloadMapper implements Func1 {

    private final GiftRepository owner;

    public GiftPayloadMapper(final GiftRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(final Object arg0) {
        return owner.lambda$syncHintDelivery$3(((Pair3)arg0));
    }
}
