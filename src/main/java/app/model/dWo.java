package app.model;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import rx.Scheduler;
import rx.internal.schedulers.ExecutorScheduler;

/**
 * The scheduler that runs work on the main thread, through its Looper.
 */
public final class dWo {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final Scheduler MAIN_THREAD = new ExecutorScheduler(new Executor() {
        @Override
        public void execute(Runnable command) {
            MAIN.post(command);
        }
    });

    private dWo() {
    }

    public static Scheduler FW() {
        return MAIN_THREAD;
    }
}
