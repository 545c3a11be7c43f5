package app.model;

final class GiftInfoPublisher implements Func1 {
    private final GiftRepository owner;

    public GiftInfoPublisher(GiftRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(Object obj) {
        return GiftRepository.publishGiftInfo(owner, (Pair3) obj);
    }
}
