/*
 * Each call builds a WebRequest for the stored pageId via PageRepository.access$14200, which
 * throws IllegalStateException when no URL results.
 */
package app.model;

final class PageRequestCall implements ResultCallable4 {
    private final PageRepository repository;
    private final long pageId;

    public PageRequestCall(PageRepository repository, long pageId) {
        super();
        this.repository = repository;
        this.pageId = pageId;
    }

    @Override
    public final Object call() {
        return PageRepository.access$14200(this.repository, this.pageId);
    }
}
