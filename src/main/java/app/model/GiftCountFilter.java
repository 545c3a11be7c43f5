/*
 * Rx filter that passes only GiftItemStats with remaining above zero; 0 or a negative value is
 * dropped.
 */
package app.model;

final class GiftCountFilter implements Func1 {
    public static final GiftCountFilter INSTANCE = new GiftCountFilter();

    public GiftCountFilter() {
    }

    @Override
    public final Object call(Object o) {
        GiftItemStats giftItemStats = (GiftItemStats) o;
        return giftItemStats.remaining > 0;
    }
}
