/*
 * Uses the same captured card state and cast UserProfile7 argument as HolderUnaryBridgeCardState,
 * but sends the pair to ResultHolder.access$22900 and returns its result.
 */
package app.model;

final class HolderUnaryBridgeCardStateAlt implements Func1 {
    private final ResponseTypes.CardState cardState;

    public HolderUnaryBridgeCardStateAlt(ResponseTypes.CardState cardState) {
        this.cardState = cardState;
    }

    @Override
    public final Object call(Object value) {
        return ResultHolder.access$22900(cardState, (UserProfile7) value);
    }
}
