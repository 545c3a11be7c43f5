/*
 * Rx action that casts each emitted value to MediaDetail and passes it with the captured activity
 * to MusicAggregateAct.refreshMusic.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;
import rx.functions.Action1;

public final class MusicAggregateResultAction implements Action1 {
    private final MusicAggregateAct act;

    public MusicAggregateResultAction(MusicAggregateAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MusicAggregateAct.refreshMusic(act, (MediaDetail) value);
    }
}
