package app.model;

import rx.Scheduler;

/**
 * A scheduler of the credit score page: the app's scheduler wrapper (RxScheduler) under that
 * page's name.
 */
public class dIC extends RxScheduler {

    public dIC(Scheduler scheduler) {
        super(scheduler);
    }
}
