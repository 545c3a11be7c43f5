/*
 * Rx action that passes each emitted value, cast to Boolean, with the captured MusicAggregateAct
 * to MusicAggregateAct.onLoadMoreDone.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;
import rx.functions.Action1;

final class MusicAggregateHideAction implements Action1 {
    private final MusicAggregateAct act;

    public MusicAggregateHideAction(MusicAggregateAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MusicAggregateAct.onLoadMoreDone(act, (Boolean) value);
    }
}
