/*
 * Defers GiftRepository.buildBody on the key given at construction, running it anew on each
 * call().
 */
package app.model;

import rx.functions.Func0;

final class GiftPathSupplier implements Func0 {

    private final String key;

    public GiftPathSupplier(final String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return GiftRepository.buildBody(key);
    }
}
