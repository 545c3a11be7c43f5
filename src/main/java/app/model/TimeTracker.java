/*
 * Pairs a base time with a current time, an Rx timer subscription and a timeout listener. The
 * subscription is assigned from outside the class. isRunning reports whether the subscription is
 * still active, and stop ends it and zeroes both times.
 */
package app.model;

import rx.Subscription;

public final class TimeTracker extends TimeBase {
    public long currentTime;
    public Subscription timerSubscription;
    TimeTracker.TimeoutListener timeoutListener;

    public TimeTracker(long baseTime, TimeoutListener listener) {
        super(baseTime);
        timeoutListener = listener;
    }

    public final void stop() {
        if(timerSubscription != null) {
            if(!timerSubscription.isUnsubscribed()) {
                timerSubscription.unsubscribe();
            }
        }

        currentTime = 0L;
        baseTime = 0L;
    }

    public final boolean isRunning() {
        return timerSubscription != null && !timerSubscription.isUnsubscribed();
    }

    public interface TimeoutListener {
        void onTimeout();
    }
}
