/*
 * RxJava Action0 that, when run, passes a holder and a bundle fixed when built to
 * ResultHolder.access$38200; it takes no input and returns nothing.
 */
package app.model;

import rx.functions.Action0;

final class HolderRunBridgeBundleThird implements Action0 {
    private final ResultHolder holder;
    private final SyncBundle bundle;

    public HolderRunBridgeBundleThird(ResultHolder holder, SyncBundle bundle) {
        this.holder = holder;
        this.bundle = bundle;
    }

    @Override
    public final void call() {
        ResultHolder.access$38200(holder, bundle);
    }
}
