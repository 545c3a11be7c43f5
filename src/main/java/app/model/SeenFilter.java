package app.model;

import java.util.List;

final class SeenFilter implements Action1 {
    private final FeedRepository repository;
    private final List list;

    public SeenFilter(FeedRepository repository, List list) {
        this.repository = repository;
        this.list = list;
    }

    @Override
    public final void call(Object obj) {
        FeedRepository.addIfUnseen(repository, list, (UserProfile7) obj);
    }
}
