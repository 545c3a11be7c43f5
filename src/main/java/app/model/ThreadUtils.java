package app.model;

import android.content.Context;
import android.os.Looper;

public final class ThreadUtils {


    /**
     * True only on the main thread. A thread without a Looper gets false.
     */
    public static boolean isMainThread() {

        return Looper.myLooper() == Looper.getMainLooper();
    }

    private static final java.util.Map<Integer, java.util.concurrent.ExecutorService> executors = new java.util.HashMap<>();
    private static android.os.Handler mainHandler;

    /**
     * Runs the task in the background on the thread kept for its kind; tasks of one kind run one
     * after another, in the order given.
     */
    public static void execute(int kind, Runnable task) {
        java.util.concurrent.ExecutorService executor;
        synchronized (executors) {
            executor = executors.get(kind);
            if (executor == null) {
                executor = java.util.concurrent.Executors.newSingleThreadExecutor();
                executors.put(kind, executor);
            }
        }
        executor.execute(task);
    }

    /** Runs the task on the local background pool. */
    public static void runInBackground(Runnable task) {
        TaskRunner.execute(task);
    }

    /** Runs the task now when on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable task) {
        if (isMainThread()) {
            task.run();
            return;
        }
        synchronized (executors) {
            if (mainHandler == null) {
                mainHandler = new android.os.Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(task);
    }

    private final boolean enabled;

    ThreadUtils(Context context) {
        // context is ignored, and enabled is always false.
        enabled = false;
    }
}
