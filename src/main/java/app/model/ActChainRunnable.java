/*
 * Runnable that holds an Act, a Moment and two VoidCallback2 values, and when run passes all four
 * to PopupDialogs.lambda$null$55.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActChainRunnable implements Runnable {
    private final Act act;

    private final VoidCallback2 firstCallback;

    private final Moment moment;

    private final VoidCallback2 secondCallback;

    public ActChainRunnable(final Act act, final VoidCallback2 firstCallback, final Moment moment, final VoidCallback2 secondCallback) {
        this.act = act;
        this.firstCallback = firstCallback;
        this.moment = moment;
        this.secondCallback = secondCallback;
    }

    @Override
    public final void run() {
        // Arguments go out in constructor order: Act, first callback, Moment, second callback. The
        // two callbacks share a type, so swapping them at construction still compiles.
        PopupDialogs.lambda$null$55(this.act, this.firstCallback, this.moment, this.secondCallback);
    }
}
