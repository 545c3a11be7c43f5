package app.model;

final class GiftListTask implements dWE {
    private final GiftRepository owner;
    private final GiftDirection direction;

    public GiftListTask(GiftRepository owner, GiftDirection direction) {
        this.owner = owner;
        this.direction = direction;
    }

    @Override
    public final Object call() {
        return GiftRepository.loadGiftList(owner, direction);
    }
}
