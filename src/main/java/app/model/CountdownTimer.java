/*
 * Ticks the user session's sessionTimer again and again through UiHandler. resetTimeout chooses
 * the delay and posts the runnable, which ticks and posts itself again while the delay is
 * positive. TimerResetAction and TimerCancelAction drive it.
 */
package app.model;

import java.util.concurrent.TimeUnit;

public final class CountdownTimer {
    /**
     * -1 means nothing is scheduled, -2 means stopped for good so resetTimeout returns at once,
     * and a positive value is the delay in ms.
     */
    int timeoutMs = -1;
    Runnable timeoutRunnable = new Runnable() {
        @Override
        public final void run() {
            if (CountdownTimer.this.timeoutMs > 0 && PutongApp.userSession != null) {
                PutongApp.userSession.sessionTimer.tick();
                UiHandler.postDelayedOn(PutongApp.context, CountdownTimer.this.timeoutRunnable, CountdownTimer.this.timeoutMs);
            }
        }
    };

    public final void resetTimeout(String id, boolean enabled) {
        if (this.timeoutMs == -2) {
            return;
        }
        if (!enabled) {
            if (id != null) {
                this.timeoutMs = (int) TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS);
            } else {
                this.timeoutMs = (int) TimeUnit.MILLISECONDS.convert(10, TimeUnit.MINUTES);
            }
        } else if (id != null) {
            this.timeoutMs = (int) TimeUnit.MILLISECONDS.convert(30, TimeUnit.SECONDS);
        } else {
            this.timeoutMs = -1;
        }
        // The runnable's callbacks are removed before any new post; enabled with a null id leaves
        // -1, so nothing is posted and the chain ends.
        UiHandler.removeCallbacks(this.timeoutRunnable);
        if (this.timeoutMs >= 0) {
            UiHandler.postDelayedOn(PutongApp.context, this.timeoutRunnable, this.timeoutMs);
        }
    }
}
