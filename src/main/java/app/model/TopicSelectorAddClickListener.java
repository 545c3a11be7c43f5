/*
 * Click listener for the topic title bar that logs a tracking event and then opens the topic feed
 * list for a result, passing the selector's current selected topics.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.topic.topiclist.TopicFeedListAct;

final class TopicSelectorAddClickListener implements View.OnClickListener {
    private final TopicSelectorView selector;
    private final Act activity;

    public TopicSelectorAddClickListener(TopicSelectorView selector, Act activity) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PutongApp.eventTracker.trackEvent(true, "publish_page.topic.click", false, new Object[0]);
        // The activity's result handler must match request code 10030. selectedTopics is passed as
        // it stands and may be null if nothing has set it.
        this.activity.startActivityForResult(TopicFeedListAct.createIntent(this.activity, "NewCaptionAct", this.selector.selectedTopics), 10030);
    }
}
