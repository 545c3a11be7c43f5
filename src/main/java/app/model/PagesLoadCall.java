/*
 * Deferred work behind loadPages: each call builds a fresh stream from PageRequestCall, mapped by
 * ServiceFunction, ObserveOnIoMapper, then ServiceLongFunction.
 */
package app.model;

final class PagesLoadCall implements ResultCallable4 {
    private final PageRepository repository;
    private final long pageId;

    public PagesLoadCall(PageRepository repository, long pageId) {
        super();
        this.repository = repository;
        this.pageId = pageId;
    }

    @Override
    public final Object call() {
        return PageRepository.access$9000(this.repository, this.pageId);
    }
}
