/*
 * Feeds each Pair3 into CountdownTimer.resetTimeout as id and enabled flag; a null second value
 * throws NullPointerException on unboxing.
 */
package app.model;

import app.model.dWB;

final class TimerResetAction implements dWB {
    private final CountdownTimer timer;

    public TimerResetAction(CountdownTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void call(Object value) {
        CountdownTimer timer = this.timer;
        Pair3 pair = (Pair3) value;
        timer.resetTimeout((String) pair.first, (Boolean) pair.second);
    }
}
