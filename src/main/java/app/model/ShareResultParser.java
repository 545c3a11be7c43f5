package app.model;

final class ShareResultParser implements Func1 {
    private final GiftRepository owner;
    private final ShareState shareState;
    private final String key;

    public ShareResultParser(GiftRepository owner, ShareState shareState, String key) {
        this.owner = owner;
        this.shareState = shareState;
        this.key = key;
    }

    @Override
    public final Object call(Object obj) {
        return GiftRepository.parseShares(owner, shareState, key, (ApiResponse) obj);
    }
}
