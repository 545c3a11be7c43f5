/*
 * Queues runnables onto the main looper through one lazily created Handler shared by all callers.
 */
package app.model;

import android.os.Handler;
import android.os.Looper;

public class MainThreadPoster {

    private static Handler mainHandler;

    public static void post(Runnable runnable) {
        if (runnable == null) {
            throw new IllegalArgumentException("runnable is null");
        }
        getMainHandler().post(runnable);
    }

    private static Handler getMainHandler() {
        if (mainHandler == null) {
            // The second null check inside the lock keeps two threads that both saw null from each
            // creating a Handler.
            synchronized (MainThreadPoster.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }
}
