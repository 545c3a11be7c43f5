package app.model;

import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationFeedFrag;

/**
 * Deletes a comment of the vote feed.
 */
public final class VoteCommentDeleteReceiver implements Receiver<Comment> {
    private final TopicVoteAggregationFeedFrag frag;

    public VoteCommentDeleteReceiver(TopicVoteAggregationFeedFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Comment comment) {
        TopicVoteAggregationFeedFrag.deleteComment(frag, comment);
    }
}
