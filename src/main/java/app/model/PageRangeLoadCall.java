/*
 * Deferred page-range load: each call builds a new stream from a PageLoadCall source, moved
 * through ObserveOnIoMapper, then ItemMapper and ServiceFunctionB.
 */
package app.model;

final class PageRangeLoadCall implements ResultCallable4 {
    private final PageRepository repository;
    private final long pageId;

    public PageRangeLoadCall(PageRepository repository, long pageId) {
        super();
        this.repository = repository;
        this.pageId = pageId;
    }

    @Override
    public final Object call() {
        return PageRepository.access$10500(this.repository, this.pageId);
    }
}
