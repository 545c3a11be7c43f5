package app.model;

import android.os.SystemClock;

/**
 * Drops calls that come too soon after the last one that ran.
 */
public final class Throttle {

    private Throttle() {
    }

    /**
     * action runs target at most once per interval: a call inside the window after the last call
     * that ran is dropped, not deferred.
     */
    public static final class ThrottledAction<T> {
        public final fOe<T> action;
        private long lastCallTime = -1L;

        public ThrottledAction(final int intervalMillis, final fOe<T> target) {
            this.action = new fOe<T>() {
                @Override
                public void ॱ(T value) {
                    long now = SystemClock.uptimeMillis();
                    if (lastCallTime < 0L || now >= lastCallTime + intervalMillis) {
                        lastCallTime = now;
                        target.ॱ(value);
                    }
                }
            };
        }
    }
}
