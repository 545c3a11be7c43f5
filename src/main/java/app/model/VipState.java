package app.model;

import rx.Observable;

/**
 * Changes of the membership the servers keep: a signal each time the membership data is loaded
 * anew.
 */
public final class VipState {

    private VipState() {
    }

    public static Observable<Signal> stateChanges() {
        return PutongApp.services.vipRepo.changes.map(new Func1<Object, Signal>() {
            @Override
            public Signal call(Object changed) {
                return Signal.INSTANCE;
            }
        });
    }
}
