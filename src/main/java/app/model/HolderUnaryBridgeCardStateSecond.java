/*
 * Captures only a card state and no holder, so each call casts its argument to UserProfile7 and
 * returns ResultHolder.access$22700 of the card state and profile.
 */
package app.model;

final class HolderUnaryBridgeCardStateSecond implements Func1 {
    private final ResponseTypes.CardState cardState;

    public HolderUnaryBridgeCardStateSecond(ResponseTypes.CardState cardState) {
        this.cardState = cardState;
    }

    @Override
    public final Object call(Object value) {
        return ResultHolder.access$22700(cardState, (UserProfile7) value);
    }
}
