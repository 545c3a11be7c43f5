/*
 * A Func1 test that matches a gift counter by the giftItemId given at construction.
 */
package app.model;

final class GiftIdPredicate implements Func1 {
    @Override
    public Object call(Object obj) {
        return giftItemId == ((GiftItemStats) obj).giftItemId;
    }

    private final int giftItemId;

    public GiftIdPredicate(int i) {
        giftItemId = i;
    }
}
