package app.model;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Runs timed tasks: the handler they are posted to runs on the main thread, or on a thread of the
 * helper's own for work that must stay off it (database writes and the like).
 */
public final class TimerHelper {

    /** Where the timed tasks run. */
    public final Handler handler;

    public TimerHelper() {
        this(false);
    }

    public TimerHelper(boolean background) {
        if (background) {
            HandlerThread thread = new HandlerThread("TimerHelper");
            thread.start();
            this.handler = new Handler(thread.getLooper());
        } else {
            this.handler = new Handler(Looper.getMainLooper());
        }
    }

    /** A task that runs once its time is up. */
    public abstract static class TimerTask2 {
        public abstract void onTimeout();
    }
}
