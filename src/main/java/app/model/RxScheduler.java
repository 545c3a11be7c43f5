package app.model;

import rx.Scheduler;

/** A scheduler that hands its work to another one (the io or the main thread's; see RxSchedulers). */
public class RxScheduler extends Scheduler {

    private final Scheduler scheduler;

    public RxScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }

    @Override
    public long now() {
        return scheduler.now();
    }
}
