/*
 * Forwards each DefaultHolder result to MusicAggregateAct.onFavorSuccess, together with the
 * activity it was built with.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;

public final class AggregateSongRemoveHandler implements dWB {
    private final MusicAggregateAct activity;

    public AggregateSongRemoveHandler(MusicAggregateAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        MusicAggregateAct.onFavorSuccess(this.activity, (DefaultHolder)o);
    }
}
