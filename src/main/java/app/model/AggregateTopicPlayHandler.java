/*
 * Receives matched music content for the header, passes it to the view's contentCallback, and
 * moves the topic to level 3 with a refreshed play icon.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

final class AggregateTopicPlayHandler implements dWB {
    private final AggregateTopicView topicView;

    public AggregateTopicPlayHandler(AggregateTopicView topicView) {
        this.topicView = topicView;
    }

    @Override
    public final void call(Object o) {
        final MusicContent content = (MusicContent)o;
        // With no callback set, the content is dropped and the level stays as it was.
        if (this.topicView.contentCallback != null) {
            this.topicView.contentCallback.call(content);
            this.topicView.topic.level = 3;
            this.topicView.updatePlayState();
        }
    }
}
