package app.model;

final class GiftListParser implements Func1 {
    private final GiftRepository owner;
    private final GiftDirection direction;

    public GiftListParser(GiftRepository owner, GiftDirection direction) {
        this.owner = owner;
        this.direction = direction;
    }

    @Override
    public final Object call(Object obj) {
        return GiftRepository.parseGiftList(owner, direction, (ApiResponse) obj);
    }
}
