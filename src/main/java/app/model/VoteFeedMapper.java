package app.model;

import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationFeedFrag;

/**
 * Maps each Comment to whatever isNewComment returns for the captured fragment.
 */
public final class VoteFeedMapper implements Func1 {
    private final TopicVoteAggregationFeedFrag feedFrag;

    public VoteFeedMapper(TopicVoteAggregationFeedFrag feedFrag) {
        this.feedFrag = feedFrag;
    }

    @Override
    public final Object call(Object o) {
        return TopicVoteAggregationFeedFrag.isNewComment(feedFrag, (Comment) o);
    }
}
