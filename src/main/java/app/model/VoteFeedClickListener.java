/*
 * Click listener that forwards the clicked view and the captured feed fragment to
 * TopicVoteAggregationFeedFrag.onSendClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationFeedFrag;

public final class VoteFeedClickListener implements View.OnClickListener {
    private final TopicVoteAggregationFeedFrag feedFrag;

    public VoteFeedClickListener(TopicVoteAggregationFeedFrag feedFrag) {
        this.feedFrag = feedFrag;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is passed through unchanged, so the handler receives whichever view
        // this listener was attached to.
        TopicVoteAggregationFeedFrag.onSendClick(feedFrag, view);
    }
}
