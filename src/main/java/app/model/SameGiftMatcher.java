package app.model;

/**
 * Predicate over the cached gifts: true for the one with the captured gift's id.
 */
final class SameGiftMatcher implements Func1 {
    private final GiftRecord3 gift;

    public SameGiftMatcher(GiftRecord3 gift) {
        this.gift = gift;
    }

    @Override
    public final Object call(Object obj) {
        return GiftRepository.isSameGift(this.gift, (GiftRecord3) obj);
    }
}
