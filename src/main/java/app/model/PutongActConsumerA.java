/*
 * Action1 bound to one PutongAct; each Pair3 it receives goes, with that activity, to
 * PutongAct.handleMatchEvent.
 */
package app.model;

import com.p1.mobile.putong.app.PutongAct;

public final class PutongActConsumerA implements Action1<Pair3> {
    private final PutongAct activity;

    public PutongActConsumerA(PutongAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Pair3 pair) {
        PutongAct.handleMatchEvent(this.activity, pair);
    }
}
