/*
 * Zero-argument RxJava action that binds a holder and a bundle up front, so each run calls
 * ResultHolder.access$35100 with that same pair.
 */
package app.model;

import rx.functions.Action0;

final class HolderRunBridgeBundleTwo implements Action0 {
    private final ResultHolder holder;
    private final SyncBundle bundle;

    public HolderRunBridgeBundleTwo(ResultHolder holder, SyncBundle bundle) {
        this.holder = holder;
        this.bundle = bundle;
    }

    @Override
    public final void call() {
        ResultHolder.access$35100(holder, bundle);
    }
}
