package app.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs small tasks on the main thread, now or later, or on a background thread. A task posted for
 * later can be taken back with cancel until it has run.
 */
public final class Tasks {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private Tasks() {
    }

    /** Runs task at once when called on the main thread, otherwise posts it there. */
    public static void runOnUi(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void runOnMain(Runnable task) {
        runOnUi(task);
    }

    public static void runInBackground(Runnable task) {
        BACKGROUND.execute(task);
    }

    /** Posts task to the main thread; it runs after what is already queued there. */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** Posts task to the main thread to run after delayMillis, on behalf of owner (a screen). */
    public static void postDelayed(Object owner, Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    /** The same as postDelayed for a task that belongs to the app rather than a screen. */
    public static void postDelayedGlobal(Context context, Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    /** Takes back task if it is still waiting to run. */
    public static void cancel(Runnable task) {
        if (task != null) {
            MAIN.removeCallbacks(task);
        }
    }
}
