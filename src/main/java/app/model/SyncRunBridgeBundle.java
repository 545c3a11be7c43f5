/*
 * RxJava Action0 that runs SyncManager.access$21500 with a manager and a bundle fixed when built;
 * it takes no input and returns nothing.
 */
package app.model;

import rx.functions.Action0;

final class SyncRunBridgeBundle implements Action0 {
    private final SyncManager manager;
    private final SyncBundle bundle;

    public SyncRunBridgeBundle(SyncManager manager, SyncBundle bundle) {
        this.manager = manager;
        this.bundle = bundle;
    }

    @Override
    public final void call() {
        SyncManager.access$21500(manager, bundle);
    }
}
