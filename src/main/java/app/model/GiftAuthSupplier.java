/*
 * Keeps a GiftRepository and a GiftDirection, and each call() returns that repository's
 * lambda$syncHintFromList$2 for the direction.
 */
package app.model;

import rx.functions.Func0;

final class GiftAuthSupplier implements Func0 {

    private final GiftRepository owner;
    private final GiftDirection request;

    public GiftAuthSupplier(final GiftRepository owner, final GiftDirection request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object call() {
        return owner.lambda$syncHintFromList$2(request);
    }
}
