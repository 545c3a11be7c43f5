package app.model;

/**
 * Builds the request for the page list starting at startId; see PageRepository.access$10800.
 */
final class PageLoadCall implements ResultCallable4 {
    private final PageRepository repository;
    private final long startId;

    public PageLoadCall(PageRepository repository, long startId) {
        super();
        this.repository = repository;
        this.startId = startId;
    }

    @Override
    public final Object call() {
        return PageRepository.access$10800(this.repository, this.startId);
    }
}
