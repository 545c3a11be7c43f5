/*
 * Action that casts each emission to ChatMessage and adds it to the captured fragment through
 * TopicVoteAggregationFeedFrag.addComment.
 */
package app.model;

import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationFeedFrag;

public final class VoteFeedResultAction implements Action1 {
    private final TopicVoteAggregationFeedFrag feedFrag;

    public VoteFeedResultAction(TopicVoteAggregationFeedFrag feedFrag) {
        this.feedFrag = feedFrag;
    }

    @Override
    public final void call(Object o) {
        TopicVoteAggregationFeedFrag.addComment(feedFrag, (ChatMessage) o);
    }
}
