/*
 * Click handler for one topic tag in the header list. It records a click event, then opens the
 * vote aggregation screen for vote topics and the topic aggregation screen for all others,
 * starting either from the adapter's activity.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.topic.topicaggregation.TopicAggregationAct;
import com.p1.mobile.putong.newui.topic.vote.TopicVoteAggregationAct;

final class TopicHeaderClickListener implements View.OnClickListener {
    private final TopicTagAdapter adapter;
    private final Topic topic;

    @Override
    public final void onClick(View paramView) {
        TopicTagAdapter adapter = this.adapter;
        Topic topic = this.topic;
        // The event is tracked before either screen opens, so both paths count the click.
        PutongApp.EventTracker.track(true, "nearby.topic_detail.click", false, new Object[0]);
        if (topic.isVote())
            adapter.activity.startActivity(TopicVoteAggregationAct.newIntent(adapter.activity, topic.id, topic.owner.id, "-1"));
        else
            adapter.activity.startActivity(TopicAggregationAct.createIntent(adapter.activity, topic.id, "from_topic_nearby_header", true));
    }

    public TopicHeaderClickListener(TopicTagAdapter adapter, Topic topic) {
        this.adapter = adapter;
        this.topic = topic;
    }
}
