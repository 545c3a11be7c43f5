package app.model;

import java.util.concurrent.Callable;

/**
 * Fetches the page of a topic's votes after the given page: a Pair3 of the new page info and
 * the votes on it, as TopicVoteAggregationLoadAction reads it.
 */
final class TopicVotePageCallable implements Callable {

    private final ContentManager store;

    private final String topicOwner;

    private final String topicId;

    private final PagingInfo pageInfo;

    public TopicVotePageCallable(ContentManager store, String topicOwner, String topicId, PagingInfo pageInfo) {
        this.store = store;
        this.topicOwner = topicOwner;
        this.topicId = topicId;
        this.pageInfo = pageInfo;
    }

    @Override
    public final Object call() {
        return store.fetchVotePage(topicOwner, topicId, pageInfo);
    }
}
