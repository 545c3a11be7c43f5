/*
 * Callable that runs PageSyncManager.lambda$syncOnConfigChange$5 for the manager given at
 * construction; unchecked exceptions from it pass straight out of call().
 */
package app.model;

import java.util.concurrent.Callable;

final class PageSyncStateCallable implements Callable {

    private final PageSyncManager client;

    public PageSyncStateCallable(final PageSyncManager client) {
        this.client = client;
    }

    @Override
    public final Object call() {
        return PageSyncManager.lambda$syncOnConfigChange$5(client);
    }
}
