/*
 * Defers GiftRepository.buildUrls on the key fixed at construction, and each call() runs it again.
 */
package app.model;

import rx.functions.Func0;

final class GiftUrlSupplier implements Func0 {

    private final String key;

    public GiftUrlSupplier(final String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return GiftRepository.buildUrls(key);
    }
}
