package app.model;

final class GiftEntryMatcher implements Func1 {
    private final GiftOrder entry;

    public GiftEntryMatcher(GiftOrder entry) {
        this.entry = entry;
    }

    @Override
    public final Object call(Object obj) {
        return GiftRepository.matchesGiftEntry(entry, (GiftItem2) obj);
    }
}
