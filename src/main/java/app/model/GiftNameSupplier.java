/*
 * Defers GiftRepository.buildFields on the key given at construction, running it anew on each
 * call().
 */
package app.model;

import rx.functions.Func0;

final class GiftNameSupplier implements Func0 {

    private final String key;

    public GiftNameSupplier(final String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return GiftRepository.buildFields(key);
    }
}
