package app.model;

final class GiftInfoRequest implements ResultCallable4 {
    public static final GiftInfoRequest INSTANCE = new GiftInfoRequest();

    public GiftInfoRequest() {
    }

    @Override
    public final Object call() {
        return GiftRepository.buildGiftInfoRequest();
    }
}
