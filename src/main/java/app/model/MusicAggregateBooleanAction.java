/*
 * Rx action for the refresh result: each emitted value is cast to Boolean and passed with the
 * captured MusicAggregateAct to onRefreshDone.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;
import rx.functions.Action1;

public final class MusicAggregateBooleanAction implements Action1 {
    private final MusicAggregateAct act;

    public MusicAggregateBooleanAction(MusicAggregateAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MusicAggregateAct.onRefreshDone(act, (Boolean) value);
    }
}
