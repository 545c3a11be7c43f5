package app.model;

final class GiftInfoMapper implements Func1 {
    private final GiftRepository owner;

    public GiftInfoMapper(GiftRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(Object obj) {
        return GiftRepository.extractGiftInfo(owner, (ApiResponse) obj);
    }
}
