/*
 * Pull-to-refresh callback that reloads the suggested topics of the activity it was built with,
 * through TopicFeedListAct.reloadSuggested.
 */
package app.model;

import com.p1.mobile.putong.newui.topic.topiclist.TopicFeedListAct;

public final class TopicFeedRefreshListener implements RefreshLayout.OnRefreshListener {
    private final TopicFeedListAct activity;

    public TopicFeedRefreshListener(TopicFeedListAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        TopicFeedListAct.reloadSuggested(activity);
    }
}
