package app.model;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.internal.operators.OnSubscribeTimerPeriodically;

/**
 * A chain's source that counts 0, 1, 2 … after the initial delay, one each period, on the
 * scheduler (RxJava's periodic timer).
 */
public final class IntervalSource implements Observable.OnSubscribe<Long> {
    private final OnSubscribeTimerPeriodically timer;

    public IntervalSource(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.timer = new OnSubscribeTimerPeriodically(initialDelay, period, unit, scheduler);
    }

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        timer.call(subscriber);
    }
}
