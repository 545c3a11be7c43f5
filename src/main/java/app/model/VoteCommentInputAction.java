package app.model;

import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationFeedFrag;
import rx.functions.Action1;

/**
 * Follows the text typed in the vote feed's comment input.
 */
public final class VoteCommentInputAction implements Action1<CharSequence> {
    private final TopicVoteAggregationFeedFrag frag;

    public VoteCommentInputAction(TopicVoteAggregationFeedFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(CharSequence text) {
        TopicVoteAggregationFeedFrag.onInputChanged(frag, text);
    }
}
