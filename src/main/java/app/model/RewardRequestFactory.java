package app.model;

final class RewardRequestFactory implements ResultCallable4 {
    private final GiftDirection direction;

    public RewardRequestFactory(GiftDirection direction) {
        this.direction = direction;
    }

    @Override
    public final Object call() {
        return GiftRepository.buildRewardRequest(direction);
    }
}
