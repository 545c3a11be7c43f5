/*
 * Click listener that passes its captured Topic to the official-topics adapter's activity through
 * onTopicClick, ignoring which view was clicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.topic.topiclist.TopicOfficialAct.TopicOfficialAdapter;

public final class TopicOfficialClickListener implements View.OnClickListener {
    private final TopicOfficialAdapter holder;
    private final Topic topic;

    public TopicOfficialClickListener(TopicOfficialAdapter holder, Topic topic) {
        this.holder = holder;
        this.topic = topic;
    }

    @Override
    public final void onClick(View view) {
        // The activity is looked up on each click, so a later change to holder.activity is picked
        // up.
        holder.activity.onTopicClick(topic);
    }
}
