package app.model;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * Subscribes to a save (a profile or filter update, a purchase report) whose answer the caller
 * does not wait for: each answer goes to action, and a failure is logged rather than thrown,
 * since no screen is there to show it.
 */
public final class SaveObserver extends Subscriber<Object> {
    private final Action1 action;

    public SaveObserver(Action1 action) {
        this.action = action;
    }

    @Override
    public final void onNext(Object result) {
        if (this.action != null) {
            this.action.call(result);
        }
    }

    @Override
    public final void onError(Throwable e) {
        ErrorLogger2.logError(e);
    }

    @Override
    public final void onCompleted() {
    }
}
