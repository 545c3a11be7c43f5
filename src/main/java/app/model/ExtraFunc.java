package app.model;

final class ExtraFunc implements dWE {
    private final FeedRepository repository;
    private final String url;
    private final PagingInfo itemPayload;

    public ExtraFunc(FeedRepository repository, String url, PagingInfo itemPayload) {
        this.repository = repository;
        this.url = url;
        this.itemPayload = itemPayload;
    }

    @Override
    public final Object call() {
        return FeedRepository.loadFeedPage(repository, url, itemPayload);
    }
}
