/*
 * Stops a CountdownTimer for good and ends a subscription when call() runs.
 */
package app.model;

import app.model.dWm;
import app.model.dWz;

final class TimerCancelAction implements dWz {
    private final CountdownTimer timer;
    private final dWm subscription;

    public TimerCancelAction(CountdownTimer timer, dWm subscription) {
        this.timer = timer;
        this.subscription = subscription;
    }

    @Override
    public final void call() {
        CountdownTimer timer = this.timer;
        dWm subscription = this.subscription;
        // -2 stops any further rescheduling of the timer
        timer.timeoutMs = -2;
        subscription.unsubscribe();
    }
}
