/*
 * Action that casts each emission to EventType2 and hands it, with the captured activity, to
 * TopicVoteAggregationAct.onEvent.
 */
package app.model;

import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationAct;

public final class VoteActAction implements Action1 {
    private final TopicVoteAggregationAct activity;

    public VoteActAction(TopicVoteAggregationAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        TopicVoteAggregationAct.onEvent(activity, (EventType2) o);
    }
}
