package app.model;

final class LoadGiftByIdCall implements dWE {
    private final GiftRepository owner;
    private final long giftId;

    public LoadGiftByIdCall(GiftRepository owner, long giftId) {
        this.owner = owner;
        this.giftId = giftId;
    }

    @Override
    public final Object call() {
        return GiftRepository.fetchGiftById(owner, giftId);
    }
}
