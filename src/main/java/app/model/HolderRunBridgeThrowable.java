/*
 * Passes each value it gets, cast to Throwable, with the stored holder to
 * ResultHolder.access$27100.
 */
package app.model;

final class HolderRunBridgeThrowable implements Action1 {
    private final ResultHolder holder;

    public HolderRunBridgeThrowable(ResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void call(Object value) {
        ResultHolder.access$27100(holder, (Throwable) value);
    }
}
