package app.model;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.internal.operators.OnSubscribeTimerPeriodically;

/**
 * The OnSubscribe of a periodic timer: 0, 1, 2 … after the initial delay and then once a period, on
 * the scheduler (RxJava's OnSubscribeTimerPeriodically).
 */
public final class CreditScoreTimerOnSubscribe implements Observable.OnSubscribe<Long> {

    private final OnSubscribeTimerPeriodically timer;

    public CreditScoreTimerOnSubscribe(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.timer = new OnSubscribeTimerPeriodically(initialDelay, period, unit, scheduler);
    }

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        timer.call(subscriber);
    }
}
