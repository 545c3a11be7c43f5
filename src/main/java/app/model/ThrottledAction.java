/*
 * Action1 that drops calls made within intervalMillis of the last run, keeping the time in the
 * shared ThrottleGate.
 */
package app.model;

import android.os.SystemClock;

final class ThrottledAction implements Action1 {

    private final SystemUtil.ThrottleGate timing;
    private final int intervalMillis;
    private final Action1 action;

    @Override
    public final void call(Object input) {
        SystemUtil.ThrottleGate timing = this.timing;
        int intervalMillis = this.intervalMillis;
        Action1 action = this.action;
        if (SystemClock.uptimeMillis() >= timing.lastCallTime + intervalMillis) {
            action.call(input);
            // The time is read after the action returns. With 500 ms and a run ending at 1000, a
            // call at 1400 is dropped and a call at 1500 runs.
            timing.lastCallTime = SystemClock.uptimeMillis();
        }
    }

    public ThrottledAction(SystemUtil.ThrottleGate timing, int intervalMillis, Action1 action) {
        this.timing = timing;
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

}
