package app.model;

final class PendingSharePublisher implements Func1 {
    private final GiftRepository owner;
    private final ShareState shareState;

    public PendingSharePublisher(GiftRepository owner, ShareState shareState) {
        this.owner = owner;
        this.shareState = shareState;
    }

    @Override
    public final Object call(Object obj) {
        return GiftRepository.publishPendingShares(owner, shareState, (Pair3) obj);
    }
}
