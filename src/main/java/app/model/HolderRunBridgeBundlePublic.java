/*
 * Public Action1 that casts each incoming value to SyncBundle and hands it, with the captured
 * holder, to ResultHolder.access$18700.
 */
package app.model;

public final class HolderRunBridgeBundlePublic implements Action1 {
    private final ResultHolder holder;

    public HolderRunBridgeBundlePublic(ResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void call(Object value) {
        ResultHolder.access$18700(holder, (SyncBundle) value);
    }
}
