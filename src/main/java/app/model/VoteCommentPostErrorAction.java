package app.model;

import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationFeedFrag;
import rx.functions.Action1;

/**
 * Marks a comment whose posting failed.
 */
public final class VoteCommentPostErrorAction implements Action1<Throwable> {
    private final TopicVoteAggregationFeedFrag frag;
    private final Comment comment;

    public VoteCommentPostErrorAction(TopicVoteAggregationFeedFrag frag, Comment comment) {
        this.frag = frag;
        this.comment = comment;
    }

    @Override
    public final void call(Throwable error) {
        TopicVoteAggregationFeedFrag.onCommentPostFailed(frag, comment, error);
    }
}
