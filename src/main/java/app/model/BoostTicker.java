package app.model;

import android.os.Handler;
import android.os.Looper;

/**
 * Ticks once a second on the main thread while a boost runs, so the countdown can follow it.
 */
public final class BoostTicker {
    private static final long INTERVAL = 1000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable listener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            Runnable current = listener;
            if (current != null) {
                current.run();
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    /** Starts ticking into the listener, at once and then every second; a running ticker restarts. */
    public final void start(Runnable listener) {
        release();
        this.listener = listener;
        handler.post(tick);
    }

    /** Runs one tick now, so the countdown shows a changed boost at once. */
    public final void update(Runnable listener) {
        this.listener = listener;
        listener.run();
    }

    /** Stops ticking. */
    public final void release() {
        handler.removeCallbacks(tick);
        listener = null;
    }
}
