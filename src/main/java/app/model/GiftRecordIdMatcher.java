/*
 * Predicate that casts each argument to GiftItem2 and returns true only when the item's id equals
 * the captured stats' giftItemId.
 */
package app.model;

public final class GiftRecordIdMatcher implements Func1 {
    private final GiftItemStats stats;

    public GiftRecordIdMatcher(GiftItemStats giftItemStats) {
        this.stats = giftItemStats;
    }

    @Override
    public final Object call(Object obj) {
        GiftItemStats giftItemStats = this.stats;
        return ((GiftItem2) obj).id == giftItemStats.giftItemId;
    }
}
