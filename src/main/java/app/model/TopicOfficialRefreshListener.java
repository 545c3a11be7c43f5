/*
 * Pull-to-refresh listener that reloads the captured activity's topics by calling
 * TopicOfficialAct.fetchAllTopics on each refresh.
 */
package app.model;

import com.p1.mobile.putong.newui.topic.topiclist.TopicOfficialAct;

public final class TopicOfficialRefreshListener implements RefreshLayout.OnRefreshListener {
    private final TopicOfficialAct activity;

    public TopicOfficialRefreshListener(TopicOfficialAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        TopicOfficialAct.fetchAllTopics(activity);
    }
}
