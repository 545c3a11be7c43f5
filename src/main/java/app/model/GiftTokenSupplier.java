/*
 * Defers GiftRepository.buildParams on the key fixed at construction, and each call() runs it
 * again.
 */
package app.model;

import rx.functions.Func0;

final class GiftTokenSupplier implements Func0 {

    private final String key;

    public GiftTokenSupplier(final String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return GiftRepository.buildParams(key);
    }
}
