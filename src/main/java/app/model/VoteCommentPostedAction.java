package app.model;

import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationFeedFrag;
import rx.functions.Action1;

/**
 * Adds a posted comment to the vote feed.
 */
public final class VoteCommentPostedAction implements Action1<Comment> {
    private final TopicVoteAggregationFeedFrag frag;

    public VoteCommentPostedAction(TopicVoteAggregationFeedFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Comment comment) {
        TopicVoteAggregationFeedFrag.onCommentPosted(frag, comment);
    }
}
