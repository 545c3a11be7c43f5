package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationFeedFrag;

/**
 * Sends the typed comment of the vote feed.
 */
public final class VoteCommentSendClickListener implements View.OnClickListener {
    private final TopicVoteAggregationFeedFrag frag;

    public VoteCommentSendClickListener(TopicVoteAggregationFeedFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View view) {
        TopicVoteAggregationFeedFrag.onSendClick(frag, view);
    }
}
