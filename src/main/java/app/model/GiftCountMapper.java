/*
 * Stateless Func1, shared as INSTANCE, that casts each item to WalletInfo and returns
 * GiftRepository.lambda$syncHintDelivery$6 of it.
 */
package app.model;

public final class GiftCountMapper implements Func1 {

    public static final GiftCountMapper INSTANCE = new GiftCountMapper();
    public GiftCountMapper() {
    }

    @Override
    public final Object call(final Object arg0) {
        return GiftRepository.lambda$syncHintDelivery$6(((WalletInfo)arg0));
    }
}
