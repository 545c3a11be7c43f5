/*
 * Holds two shared executors. MAIN_EXECUTOR posts each command to a Handler on the main looper.
 * Commands therefore run later on the main thread, in the order they were posted, rather than
 * inside the caller.
 */
package app.model;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorHolder {

    public static final Executor WORK_EXECUTOR = new DirectExecutor();
    public static final Executor MAIN_EXECUTOR = new MainThreadExecutor();

    static final class MainThreadExecutor implements Executor {
        private final Handler mHandler;

        public MainThreadExecutor() {
            mHandler = new Handler(Looper.getMainLooper());
        }

        @Override
        public final void execute(Runnable command) {
            mHandler.post(command);
        }
    }

}
