/*
 * A single shared error callback that hands the Throwable it receives to
 * TopicFeedListAct.onLoadError.
 */
package app.model;

import com.p1.mobile.putong.newui.topic.topiclist.TopicFeedListAct;

public final class TopicFeedErrorHandler implements Action1 {
    public static final TopicFeedErrorHandler INSTANCE = new TopicFeedErrorHandler();

    @Override
    public final void call(Object paramObject1) {
        TopicFeedListAct.onLoadError((Throwable) paramObject1);
    }
}
