package app.model;

final class ShareResultPublisher implements Func1 {
    private final GiftRepository owner;
    private final ShareState shareState;

    public ShareResultPublisher(GiftRepository owner, ShareState shareState) {
        this.owner = owner;
        this.shareState = shareState;
    }

    @Override
    public final Object call(Object obj) {
        return GiftRepository.publishShares(owner, shareState, (Pair3) obj);
    }
}
