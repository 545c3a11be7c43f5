package app.model;

final class FeedRequest implements ResultCallable4 {
    private final String url;

    public FeedRequest(String url) {
        this.url = url;
    }

    @Override
    public final Object call() {
        return FeedRepository.buildGetRequest(url);
    }
}
