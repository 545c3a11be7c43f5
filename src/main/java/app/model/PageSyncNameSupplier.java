/*
 * Defers PageSyncManager.lambda$syncOnConfigChange$6 on the key fixed at construction, and each
 * call() evaluates it afresh.
 */
package app.model;

import rx.functions.Func0;

final class PageSyncNameSupplier implements Func0 {

    private final String key;

    public PageSyncNameSupplier(final String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return PageSyncManager.lambda$syncOnConfigChange$6(key);
    }
}
