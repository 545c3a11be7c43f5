/*
 * Error action for a failed comment add. It casts the argument to Throwable and passes it to
 * onAddCommentError, together with the fragment and the ChatMessage captured at creation.
 */
package app.model;

import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationFeedFrag;

public final class VoteFeedErrorAction implements Action1 {
    private final TopicVoteAggregationFeedFrag feedFrag;
    private final ChatMessage feedData;

    public VoteFeedErrorAction(TopicVoteAggregationFeedFrag feedFrag, ChatMessage feedData) {
        this.feedFrag = feedFrag;
        this.feedData = feedData;
    }

    @Override
    public final void call(Object error) {
        TopicVoteAggregationFeedFrag.onAddCommentError(feedFrag, feedData, (Throwable) error);
    }

}
