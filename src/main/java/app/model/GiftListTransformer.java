/*
 * Func1 bound to one GiftRepository that casts each item to List and hands it to that repository's
 * lambda$syncHintFromList$0.
 */
package app.model;

import java.util.List;

final class GiftListTransformer implements Func1 {

    private final GiftRepository owner;

    public GiftListTransformer(final GiftRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(final Object arg0) {
        return owner.lambda$syncHintFromList$0(((List)arg0));
    }
}
