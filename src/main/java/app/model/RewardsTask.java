package app.model;

final class RewardsTask implements dWE {
    private final GiftRepository owner;
    private final GiftDirection direction;

    public RewardsTask(GiftRepository owner, GiftDirection direction) {
        this.owner = owner;
        this.direction = direction;
    }

    @Override
    public final Object call() {
        return GiftRepository.loadRewards(owner, direction);
    }
}
