package app.model;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The moment detail's first load: the moment loaded again, and its comments from the server, as
 * Triple(moment, comments, author detail); the detail is not loaded here.
 */
final class LoadCommentsTask implements Callable<Triple<Moment, List<ChatMessage>, MediaDetail>> {
    private final MomentRepository store;
    private final String ownerId;
    private final String momentId;

    public LoadCommentsTask(MomentRepository store, String ownerId, String momentId) {
        this.store = store;
        this.ownerId = ownerId;
        this.momentId = momentId;
    }

    @Override
    public final Triple<Moment, List<ChatMessage>, MediaDetail> call() {
        store.fetchMoment(momentId).toBlocking().firstOrDefault(null);
        final List<ChatMessage> comments = store.fetchByKey(momentId).toBlocking().first().items;
        return new Triple<>(store.findMoment(momentId), comments, null);
    }
}
