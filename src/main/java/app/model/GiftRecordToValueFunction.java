/*
 * Wraps ConversationState.giftRecordToValue as one shared Func1; an argument that is not a
 * GiftRecord3 fails the cast.
 */
package app.model;

final class GiftRecordToValueFunction implements Func1 {
    public static final GiftRecordToValueFunction INSTANCE = new GiftRecordToValueFunction();

    public GiftRecordToValueFunction() {
    }

    @Override
    public final Object call(Object value) {
        return ConversationState.giftRecordToValue((GiftRecord3) value);
    }
}
