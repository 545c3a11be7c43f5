/*
 * Casts each value to ResponseTypes.CardState and passes it, with the stored holder, to
 * ResultHolder.access$26000; a value of any other type throws ClassCastException.
 */
package app.model;

final class HolderRunBridgeCardState implements Action1 {
    private final ResultHolder holder;

    public HolderRunBridgeCardState(ResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void call(Object value) {
        ResultHolder.access$26000(holder, (ResponseTypes.CardState) value);
    }
}
