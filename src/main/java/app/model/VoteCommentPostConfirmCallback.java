package app.model;

import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationFeedFrag;

/**
 * Posts a comment once the user confirms it.
 */
public final class VoteCommentPostConfirmCallback implements VoidCallback2 {
    private final TopicVoteAggregationFeedFrag frag;
    private final Comment comment;

    public VoteCommentPostConfirmCallback(TopicVoteAggregationFeedFrag frag, Comment comment) {
        this.frag = frag;
        this.comment = comment;
    }

    @Override
    public final void call() {
        TopicVoteAggregationFeedFrag.onPostConfirmed(frag, comment);
    }
}
