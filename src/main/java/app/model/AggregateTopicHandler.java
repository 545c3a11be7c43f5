/*
 * Forwards each EventType2 value to MusicAggregateAct.onDownloadState, together with the activity
 * given at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;

public final class AggregateTopicHandler implements dWB {
    private final MusicAggregateAct activity;

    public AggregateTopicHandler(MusicAggregateAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        MusicAggregateAct.onDownloadState(this.activity, (EventType2)o);
    }
}
