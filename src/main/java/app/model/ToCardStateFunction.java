/*
 * Shared function that converts a Pair3 into a card state through GiftRecordView2.toCardState.
 */
package app.model;

public final class ToCardStateFunction implements Func1 {
    public static final ToCardStateFunction INSTANCE;

    static {
        INSTANCE = new ToCardStateFunction();
    }

    @Override
    public Object call(Object result) {
        return GiftRecordView2.toCardState((Pair3) result);
    }
}
