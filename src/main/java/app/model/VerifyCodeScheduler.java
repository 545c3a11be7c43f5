package app.model;

import rx.Scheduler;

/** A scheduler of the login screens' countdown: RxJava's Scheduler, handing its work to the one it wraps. */
public class VerifyCodeScheduler extends Scheduler {

    private final Scheduler actual;

    public VerifyCodeScheduler(Scheduler actual) {
        this.actual = actual;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return actual.createWorker();
    }

    @Override
    public long now() {
        return actual.now();
    }
}
