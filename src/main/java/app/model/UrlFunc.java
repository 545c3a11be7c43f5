package app.model;

final class UrlFunc implements dWE {
    private final FeedRepository repository;
    private final String body;

    public UrlFunc(FeedRepository repository, String body) {
        this.repository = repository;
        this.body = body;
    }

    @Override
    public final Object call() {
        return FeedRepository.sendUpdate(repository, body);
    }
}
