/*
 * Rx action that hands each emitted android.util.Pair, untyped, to MusicAggregateAct.setSongList
 * for the captured activity; the pair's contents are not checked here.
 */
package app.model;

import android.util.Pair;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;
import rx.functions.Action1;

public final class MusicAggregatePairAction implements Action1 {
    private final MusicAggregateAct act;

    public MusicAggregatePairAction(MusicAggregateAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MusicAggregateAct.setSongList(act, (Pair) value);
    }
}
