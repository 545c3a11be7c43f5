/*
 * Stateless Func0, shared as INSTANCE, whose call() returns GiftRepository.lambda$resolveSpec$4()
 * afresh on every call.
 */
package app.model;

import rx.functions.Func0;

final class GiftDefaultSupplier implements Func0 {

    public static final GiftDefaultSupplier INSTANCE = new GiftDefaultSupplier();
    public GiftDefaultSupplier() {
    }

    @Override
    public final Object call() {
        return GiftRepository.lambda$resolveSpec$4();
    }
}
