/*
 * Action that casts each emitted value to CharSequence and forwards it, with the captured
 * fragment, to TopicVoteAggregationFeedFrag.onInputChanged.
 */
package app.model;

import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationFeedFrag;

public final class VoteFeedTitleAction implements Action1 {
    private final TopicVoteAggregationFeedFrag feedFrag;

    public VoteFeedTitleAction(TopicVoteAggregationFeedFrag feedFrag) {
        this.feedFrag = feedFrag;
    }

    @Override
    public final void call(Object title) {
        TopicVoteAggregationFeedFrag.onInputChanged(feedFrag, (CharSequence) title);
    }
}
