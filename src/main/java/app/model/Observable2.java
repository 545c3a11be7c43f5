package app.model;

import rx.Completable;
import rx.functions.Action0;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * Runs a one-off task (a push channel's stop or cleanup work) off the main thread and hands back
 * its subscription, so the caller can cancel it before it runs.
 */
public final class Observable2 {

    private Observable2() {
    }

    public static dWm runAsync(Action0 task) {
        return dWm.of(Completable.fromAction(task).subscribeOn(Schedulers.io()).subscribe(Actions.empty(), Actions.toAction1(Actions.empty())));
    }

    public static dWm of(Action0 task) {
        return runAsync(task);
    }

    public static dWm schedule(Action0 task) {
        return runAsync(task);
    }
}
