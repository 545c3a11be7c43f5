/*
 * Forwards each value it receives, cast to DefaultHolder, together with the captured ResultHolder
 * to ResultHolder.access$26200; a value of any other type fails the cast.
 */
package app.model;

final class HolderRunBridgeDefaultHolder implements Action1 {
    private final ResultHolder holder;

    public HolderRunBridgeDefaultHolder(ResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void call(Object value) {
        ResultHolder.access$26200(holder, (DefaultHolder) value);
    }
}
