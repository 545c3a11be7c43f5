package app.model;

import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationFeedFrag;

/**
 * Passes each emitted Comment to deleteComment on the captured fragment; any other type fails
 * the cast.
 */
public final class VoteFeedAction implements Action1 {
    private final TopicVoteAggregationFeedFrag feedFrag;

    public VoteFeedAction(TopicVoteAggregationFeedFrag feedFrag) {
        this.feedFrag = feedFrag;
    }

    @Override
    public final void call(Object o) {
        TopicVoteAggregationFeedFrag.deleteComment(feedFrag, (Comment) o);
    }
}
