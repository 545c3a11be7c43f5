package app.model;

import rx.Scheduler;

/**
 * A scheduler of the credit score page: the app's scheduler wrapper (RxScheduler) under that
 * page's name.
 */
public class CreditScoreScheduler extends RxScheduler {

    public CreditScoreScheduler(Scheduler scheduler) {
        super(scheduler);
    }
}
