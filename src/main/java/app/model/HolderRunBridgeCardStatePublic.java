/*
 * Public Action1 that passes each incoming value, cast to ResponseTypes.CardState, with the
 * captured holder to ResultHolder.access$10500; a null value passes the cast unchanged.
 */
package app.model;

public final class HolderRunBridgeCardStatePublic implements Action1 {
    private final ResultHolder holder;

    public HolderRunBridgeCardStatePublic(ResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void call(Object value) {
        ResultHolder.access$10500(holder, (ResponseTypes.CardState) value);
    }
}
