/*
 * Defers PageSyncManager.lambda$syncToday$0 on the key fixed at construction, and each call()
 * evaluates it afresh.
 */
package app.model;

import rx.functions.Func0;

final class PageSyncKeySupplier implements Func0 {

    private final String key;

    public PageSyncKeySupplier(final String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return PageSyncManager.lambda$syncToday$0(key);
    }
}
