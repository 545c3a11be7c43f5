package app.model;

final class RewardResultHandler implements Func1 {
    private final GiftRepository owner;
    private final GiftDirection direction;

    public RewardResultHandler(GiftRepository owner, GiftDirection direction) {
        this.owner = owner;
        this.direction = direction;
    }

    @Override
    public final Object call(Object obj) {
        return GiftRepository.publishRewards(owner, direction, (ApiResponse) obj);
    }
}
