/*
 * Toggles the header's play state when the avatar is tapped, and starts loading music when the
 * state turns to playing.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;

final class AggregatePlayClickHandler implements View.OnClickListener {
    private final AggregateTopicView topicView;

    public AggregatePlayClickHandler(AggregateTopicView topicView) {
        this.topicView = topicView;
    }

    @Override
    public final void onClick(View v) {
        // Level 1 goes to 2; every other level, including 3, goes back to 1 and stops the
        // activity's audio.
        if (this.topicView.topic.level == 1) {
            this.topicView.topic.level = 2;
        }
        else {
            this.topicView.topic.level = 1;
            this.topicView.getContext();
            MusicAggregateAct.stopAudio();
        }
        this.topicView.updatePlayState();
        // Music is requested only on the switch to 2; AggregateTopicPlayHandler later moves the
        // level to 3 when the content arrives.
        if (this.topicView.topic.level == 2) {
            this.topicView.adapter.loadTopic(this.topicView.topic, new AggregateTopicPlayHandler(this.topicView));
        }
    }
}
