/*
 * Callable that, on each call, asks SyncRepository.loadOwner for a String using the captured
 * repository, so the load is deferred until invocation.
 */
package app.model;

import java.util.concurrent.Callable;

final class OwnerCallable3 implements Callable {
    private final SyncRepository owner;

    public OwnerCallable3(SyncRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        SyncRepository repo = this.owner;
        String settings = SyncRepository.loadOwner(repo);
        return settings;
    }
}
