package app.model;

import android.os.SystemClock;

/**
 * Keeps a double tap from running a click's task twice: a task that comes within 500 ms of the
 * last one that ran is dropped, as the menu throttles do.
 */
public final class ClickGuard {
    private static final long INTERVAL_MS = 500L;
    private static long lastRunTime = -INTERVAL_MS;

    private ClickGuard() {
    }

    public static void run(Runnable task) {
        long now = SystemClock.uptimeMillis();
        if (now >= lastRunTime + INTERVAL_MS) {
            lastRunTime = now;
            task.run();
        }
    }
}
