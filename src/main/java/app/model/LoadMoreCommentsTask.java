package app.model;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The moment detail's next page: the comments written after the last one kept, as
 * Pair3(paging, comments).
 */
final class LoadMoreCommentsTask implements Callable<Pair3<PagingInfo, List<ChatMessage>>> {
    private final MomentRepository store;
    private final String ownerId;
    private final String momentId;
    private final PagingInfo pagingInfo;

    public LoadMoreCommentsTask(MomentRepository store, String ownerId, String momentId, PagingInfo pagingInfo) {
        this.store = store;
        this.ownerId = ownerId;
        this.momentId = momentId;
        this.pagingInfo = pagingInfo;
    }

    @Override
    public final Pair3<PagingInfo, List<ChatMessage>> call() {
        final Moment moment = store.findMoment(momentId);
        final List<ChatMessage> kept = moment == null ? new ArrayList<ChatMessage>() : store.getComments(moment);
        final ChatMessage last = kept.isEmpty() ? null : kept.get(kept.size() - 1);
        final List<ChatMessage> loaded = store.loadMoreComments(momentId, last).toList().toBlocking().first();
        return new Pair3<>(pagingInfo, loaded);
    }
}
