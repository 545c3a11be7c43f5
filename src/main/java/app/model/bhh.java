package app.model;

import rx.Scheduler;

/** The observe-on step of the TBH chains (see ObserveOnOperator). */
public final class bhh<T> extends ObserveOnOperator<T> {

    public bhh(Scheduler scheduler, boolean delayError, int bufferSize) {
        super(scheduler, delayError, bufferSize);
    }
}
