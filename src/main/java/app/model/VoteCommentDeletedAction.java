package app.model;

import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationFeedFrag;
import rx.functions.Action1;

/**
 * Removes a deleted comment from the vote feed.
 */
public final class VoteCommentDeletedAction implements Action1<ApiResult> {
    private final TopicVoteAggregationFeedFrag frag;
    private final Comment comment;

    public VoteCommentDeletedAction(TopicVoteAggregationFeedFrag frag, Comment comment) {
        this.frag = frag;
        this.comment = comment;
    }

    @Override
    public final void call(ApiResult result) {
        TopicVoteAggregationFeedFrag.onCommentDeleted(frag, comment, result);
    }
}
