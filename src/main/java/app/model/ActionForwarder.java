package app.model;

import com.p1.mobile.android.app.Act;
import rx.functions.Action0;

public final class ActionForwarder implements Action1 {
    private final Action0 onDone;
    private final Action1 onNext;

    public ActionForwarder(Action1 onNext, Action0 onDone) {
        this.onNext = onNext;
        this.onDone = onDone;
    }

    /**
     * Events that are not an EventType2 throw on the cast.
     */
    public final void call(Object event) {
        Act.handleActivityEvent(this.onNext, this.onDone, (EventType2) event);
    }
}
