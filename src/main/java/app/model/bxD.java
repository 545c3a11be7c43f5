package app.model;

import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationFeedFrag;
import rx.functions.Action1;

/**
 * Handles a failed comment deletion.
 */
public final class bxD implements Action1<Throwable> {
    private final TopicVoteAggregationFeedFrag frag;

    public bxD(TopicVoteAggregationFeedFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Throwable error) {
        TopicVoteAggregationFeedFrag.onCommentDeleteFailed(frag, error);
    }
}
