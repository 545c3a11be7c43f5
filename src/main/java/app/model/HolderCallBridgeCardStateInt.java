/*
 * Captures a holder, a card state and an index when built, and each call() hands all three to
 * ResultHolder.access$10800, returning its result unchanged.
 */
package app.model;

final class HolderCallBridgeCardStateInt implements ResultCallable4 {
    private final ResultHolder holder;
    private final ResponseTypes.CardState cardState;
    private final int index;

    public HolderCallBridgeCardStateInt(ResultHolder holder, ResponseTypes.CardState cardState, int index) {
        this.holder = holder;
        this.cardState = cardState;
        this.index = index;
    }

    @Override
    public final Object call() {
        return ResultHolder.access$10800(holder, cardState, index);
    }
}
