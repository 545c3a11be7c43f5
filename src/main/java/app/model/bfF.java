package app.model;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/** The scheduler type of the TBH screens' chains (see bfN for the main thread's). */
public class bfF extends RxScheduler {

    public bfF(Scheduler scheduler) {
        super(scheduler);
    }

    public static bfF io() {
        return new bfF(Schedulers.io());
    }
}
