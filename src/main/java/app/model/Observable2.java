package app.model;

import rx.Completable;
import rx.Subscription;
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

    public static Subscription runAsync(Action0 task) {
        return Completable.fromAction(task).subscribeOn(Schedulers.io()).subscribe(Actions.empty(), Actions.toAction1(Actions.empty()));
    }

    public static Subscription of(Action0 task) {
        return runAsync(task);
    }

    public static Subscription schedule(Action0 task) {
        return runAsync(task);
    }
}
