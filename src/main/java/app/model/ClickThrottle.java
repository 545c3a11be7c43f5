package app.model;

import android.os.SystemClock;

/**
 * Drops the clicks that follow a handled click too closely, so a double tap acts once.
 */
public final class ClickThrottle {

    private ClickThrottle() {
    }

    /** Wraps a handler: action passes a value on only when the interval has passed since the last. */
    public static final class Wrapper<T> {

        public final Action1<T> action;
        private long last;

        public Wrapper(final long intervalMs, final Action1<T> handler) {
            this.action = new Action1<T>() {
                @Override
                public void call(T value) {
                    long now = SystemClock.elapsedRealtime();
                    if (now - last >= intervalMs) {
                        last = now;
                        handler.call(value);
                    }
                }
            };
        }
    }
}
