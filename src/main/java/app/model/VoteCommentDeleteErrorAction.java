package app.model;

import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationFeedFrag;
import rx.functions.Action1;

/**
 * Handles a failed comment deletion.
 */
public final class VoteCommentDeleteErrorAction implements Action1<Throwable> {
    private final TopicVoteAggregationFeedFrag frag;

    public VoteCommentDeleteErrorAction(TopicVoteAggregationFeedFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Throwable error) {
        TopicVoteAggregationFeedFrag.onCommentDeleteFailed(frag, error);
    }
}
