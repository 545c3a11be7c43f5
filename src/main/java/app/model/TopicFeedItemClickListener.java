/*
 * Click listener bound to one Topic that forwards each click to the adapter's activity through
 * onTopicClick. holder.activity is read at click time, not when the listener is built.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.topic.topiclist.TopicFeedListAct;

public final class TopicFeedItemClickListener implements View.OnClickListener {
    private final TopicFeedListAct.TopicFeedListAdapter holder;
    private final Topic topic;

    public TopicFeedItemClickListener(TopicFeedListAct.TopicFeedListAdapter holder, Topic topic) {
        this.holder = holder;
        this.topic = topic;
    }

    @Override
    public final void onClick(View view) {
        holder.activity.onTopicClick(topic);
    }
}
