package app.model;

import com.p1.mobile.putong.app.PutongAct;

/**
 * Bound to one activity; passes each event through isBillingConnected.
 */
public final class PutongActIntentFunc implements Func1<EventType2, Boolean> {
    private final PutongAct activity;

    public PutongActIntentFunc(PutongAct activity) {
        this.activity = activity;
    }

    @Override
    public final Boolean call(EventType2 event) {
        return PutongAct.isBillingConnected(this.activity, event);
    }
}
