/*
 * Forwards each DefaultHolder result to MusicAggregateAct.onUnfavorSuccess, together with the
 * activity given at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;

public final class AggregateSongHandler implements dWB {
    private final MusicAggregateAct activity;

    public AggregateSongHandler(MusicAggregateAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        MusicAggregateAct.onUnfavorSuccess(this.activity, (DefaultHolder)o);
    }
}
