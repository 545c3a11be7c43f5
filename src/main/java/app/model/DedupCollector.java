package app.model;

import java.util.List;

/**
 * Collects the incoming items not seen before into list; see PageRepository.access$17400.
 */
final class DedupCollector implements Action1 {
    private final PageRepository repository;
    private final List list;

    public DedupCollector(PageRepository repository, List list) {
        super();
        this.repository = repository;
        this.list = list;
    }

    @Override
    public final void call(Object item) {
        PageRepository.access$17400(this.repository, this.list, (UserProfile7) item);
    }
}
