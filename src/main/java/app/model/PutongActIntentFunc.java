package app.model;

import android.content.Intent;

import com.p1.mobile.putong.app.PutongAct;
import rx.Observable;

/**
 * Bound to one activity; maps each event to the Observable that isBillingConnected returns.
 */
public final class PutongActIntentFunc implements Func1<EventType2, Observable<Intent>> {
    private final PutongAct activity;

    public PutongActIntentFunc(PutongAct activity) {
        this.activity = activity;
    }

    @Override
    public final Observable<Intent> call(EventType2 event) {
        return PutongAct.isBillingConnected(this.activity, event);
    }
}
