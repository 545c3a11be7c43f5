package app.model;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.internal.operators.OnSubscribeTimerPeriodically;

/** The OnSubscribe of an interval: 0, 1, 2 … after the initial delay, one each period, on the scheduler. */
public final class VerifyCodeIntervalSource implements Observable.OnSubscribe<Long> {

    private final OnSubscribeTimerPeriodically timer;

    public VerifyCodeIntervalSource(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.timer = new OnSubscribeTimerPeriodically(initialDelay, period, unit, scheduler);
    }

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        timer.call(subscriber);
    }
}
