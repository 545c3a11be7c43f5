package app.model;

final class GiftListRequestFactory implements ResultCallable4 {
    private final GiftDirection direction;

    public GiftListRequestFactory(GiftDirection direction) {
        this.direction = direction;
    }

    @Override
    public final Object call() {
        return GiftRepository.buildGiftListRequest(direction);
    }
}
