package app.model;

final class ShareRequestFactory implements ResultCallable4 {
    private final ShareState shareState;
    private final String key;

    public ShareRequestFactory(ShareState shareState, String key) {
        this.shareState = shareState;
        this.key = key;
    }

    @Override
    public final Object call() {
        return GiftRepository.buildShareRequest(shareState, key);
    }
}
