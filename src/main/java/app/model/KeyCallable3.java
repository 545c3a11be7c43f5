/*
 * Defers SyncRepository.fetchByKey for the stored key until call runs, so the lookup happens on
 * invocation rather than at construction.
 */
package app.model;

import rx.Observable;

final class KeyCallable3 implements ResultCallable4 {
    private final String key;

    public KeyCallable3(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        String k = this.key;
        Observable result = SyncRepository.fetchByKey(k);
        return result;
    }
}
