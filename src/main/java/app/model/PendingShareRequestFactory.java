package app.model;

final class PendingShareRequestFactory implements ResultCallable4 {
    private final ShareState shareState;
    private final String key;

    public PendingShareRequestFactory(ShareState shareState, String key) {
        this.shareState = shareState;
        this.key = key;
    }

    @Override
    public final Object call() {
        return GiftRepository.buildPendingShareRequest(shareState, key);
    }
}
