/*
 * Zero-argument RxJava action that binds a manager and a bundle up front, so each run calls
 * SyncManager.access$22300 with that same pair.
 */
package app.model;

import rx.functions.Action0;

final class SyncRunBridgeBundleAlt implements Action0 {
    private final SyncManager manager;
    private final SyncBundle bundle;

    public SyncRunBridgeBundleAlt(SyncManager manager, SyncBundle bundle) {
        this.manager = manager;
        this.bundle = bundle;
    }

    @Override
    public final void call() {
        SyncManager.access$22300(manager, bundle);
    }
}
