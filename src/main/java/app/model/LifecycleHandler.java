package app.model;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The measurement components' worker: tasks run one at a time on its own thread, high-priority
 * ones first and the rest in the order given (PriorityFutureTask). Between onPause and onResume
 * posted tasks wait and then run in that order.
 */
final class LifecycleHandler {

    /** Creation order of every PriorityFutureTask, for ties between equal priorities. */
    static final AtomicLong taskCounter = new AtomicLong(Long.MIN_VALUE);

    private final Logger logger = new Logger("Measurement");
    private final ArrayList<Runnable> held = new ArrayList<>();
    private boolean paused;
    private volatile Thread workerThread;
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
            new PriorityBlockingQueue<Runnable>(), new WorkerFactory(this));

    LifecycleHandler() {
    }

    Logger getLogger() {
        return logger;
    }

    /** Runs the task on the worker thread; a failure is logged by its PriorityFutureTask. */
    void post(Runnable task) {
        PriorityFutureTask<Void> futureTask = new PriorityFutureTask<>(this, task, false, "Task exception on worker thread");
        synchronized (held) {
            if (paused) {
                held.add(futureTask);
                return;
            }
        }
        executor.execute(futureTask);
    }

    /** Throws unless called on the worker thread. */
    void checkThread() {
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    void onPause() {
        synchronized (held) {
            paused = true;
        }
    }

    void onResume() {
        ArrayList<Runnable> tasks;
        synchronized (held) {
            paused = false;
            tasks = new ArrayList<>(held);
            held.clear();
        }
        for (Runnable task : tasks) {
            executor.execute(task);
        }
    }

    private static final class WorkerFactory implements ThreadFactory {
        private final LifecycleHandler owner;

        WorkerFactory(LifecycleHandler owner) {
            this.owner = owner;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "Measurement Worker");
            owner.workerThread = thread;
            return thread;
        }
    }

    /** The components' log, by level; a value after the message is printed after a colon. */
    static final class Logger {
        private final String tag;
        private final Channel error;
        private final Channel warn;
        private final Channel info;

        Logger(String tag) {
            this.tag = tag;
            this.error = new Channel(tag, Log.ERROR);
            this.warn = new Channel(tag, Log.WARN);
            this.info = new Channel(tag, Log.INFO);
        }

        Channel error() {
            return error;
        }

        Channel errorLog() {
            return error;
        }

        Channel getError() {
            return error;
        }

        Channel warn() {
            return warn;
        }

        Channel info() {
            return info;
        }

        Channel getErrorLogger() {
            return error;
        }

        Channel warning() {
            return warn;
        }

        Channel getWarnings() {
            return warn;
        }

        void info(String message) {
            info.log(message);
        }

        /** The origin the events are logged under: the log's tag. */
        String getOrigin() {
            return tag;
        }
    }

    static final class Channel {
        private final String tag;
        private final int priority;

        Channel(String tag, int priority) {
            this.tag = tag;
            this.priority = priority;
        }

        void log(String message) {
            Log.println(priority, tag, message);
        }

        void log(String message, Object value) {
            if (value instanceof Throwable) {
                Log.println(priority, tag, message + ": " + Log.getStackTraceString((Throwable) value));
            } else {
                Log.println(priority, tag, message + ": " + value);
            }
        }

        /** The values are written after the message, a comma between them. */
        void log(String message, Object... values) {
            write(message, values);
        }

        private void write(String message, Object[] values) {
            StringBuilder text = new StringBuilder(message);
            for (int i = 0; i < values.length; i++) {
                text.append(i == 0 ? ": " : ", ").append(values[i] instanceof Throwable
                        ? Log.getStackTraceString((Throwable) values[i]) : String.valueOf(values[i]));
            }
            Log.println(priority, tag, text.toString());
        }

        void warn(String message, Object... values) {
            write(message, values);
        }

        void warnWithError(String message, Throwable error) {
            log(message, error);
        }

        void error(String message, Object... values) {
            write(message, values);
        }

        void logWithArgument(String message, Object value) {
            log(message, value);
        }

        void report(String message) {
            log(message);
        }
    }
}
