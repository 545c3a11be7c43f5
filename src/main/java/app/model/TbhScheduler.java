package app.model;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/** The scheduler type of the TBH screens' chains (see TbhMainThreadSchedulers for the main thread's). */
public class TbhScheduler extends RxScheduler {

    public TbhScheduler(Scheduler scheduler) {
        super(scheduler);
    }

    public static TbhScheduler io() {
        return new TbhScheduler(Schedulers.io());
    }
}
