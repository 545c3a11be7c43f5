package app.model;

final class GiftByIdRequestFactory implements ResultCallable4 {
    private final long giftId;

    public GiftByIdRequestFactory(long giftId) {
        this.giftId = giftId;
    }

    @Override
    public final Object call() {
        return GiftRepository.buildGiftByIdRequest(giftId);
    }
}
