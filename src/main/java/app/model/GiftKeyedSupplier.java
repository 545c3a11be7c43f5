/*
 * Binds a GiftRepository and a name, and call() runs that repository's lambda$resolveSpec$0 on the
 * name lazily, once per call.
 */
package app.model;

import rx.functions.Func0;

final class GiftKeyedSupplier implements Func0 {

    private final GiftRepository owner;
    private final String name;

    public GiftKeyedSupplier(final GiftRepository owner, final String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final Object call() {
        return owner.lambda$resolveSpec$0(name);
    }
}
