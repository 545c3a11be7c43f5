/*
 * Rx action that plays each emitted MusicContent on the captured MusicAggregateAct through
 * MusicAggregateAct.playContent; a value of another type fails with ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;
import rx.functions.Action1;

public final class MusicAggregateContentAction implements Action1 {
    private final MusicAggregateAct act;

    public MusicAggregateContentAction(MusicAggregateAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MusicAggregateAct.playContent(act, (MusicContent) value);
    }
}
