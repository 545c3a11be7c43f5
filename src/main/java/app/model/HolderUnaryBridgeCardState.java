/*
 * Fixes a card state when built and maps each incoming UserProfile7 through static
 * ResultHolder.access$21600 with it, card state first, returning the result.
 */
package app.model;

final class HolderUnaryBridgeCardState implements Func1 {
    private final ResponseTypes.CardState cardState;

    public HolderUnaryBridgeCardState(ResponseTypes.CardState cardState) {
        this.cardState = cardState;
    }

    @Override
    public final Object call(Object value) {
        return ResultHolder.access$21600(cardState, (UserProfile7) value);
    }
}
