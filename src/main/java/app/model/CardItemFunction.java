/*
 * Maps each Triple result to a card item by passing it to GiftRecordView2.createCardItem, using
 * one shared instance.
 */
package app.model;

public final class CardItemFunction implements Func1 {
    public static final CardItemFunction INSTANCE;

    static {
        INSTANCE = new CardItemFunction();
    }

    @Override
    public Object call(Object result) {
        return GiftRecordView2.createCardItem((Triple) result);
    }
}
