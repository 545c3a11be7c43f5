/*
 * Offers two shared executors, a default and a background one, each with its own pool. SafeTask
 * wraps a Runnable and logs, rather than propagates, any Exception it throws.
 */
package app.model;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

//任务执行器1个后台线程
public final class TaskExecutor2 {
    private static TaskExecutor2 defaultInstance;
    private static TaskExecutor2 backgroundInstance;
    ThreadPoolExecutor executor;

    static {
        defaultInstance = new TaskExecutor2();
        backgroundInstance = new TaskExecutor2();
    }

    public TaskExecutor2() {
        LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<Runnable>(5000);
        // With zero core threads and a maximum of one, tasks run one at a time in queue order. The
        // idle thread exits after 60 seconds. Once 5000 tasks wait, further submissions are
        // rejected.
        this.executor = new ThreadPoolExecutor(0, 1, 60000L, TimeUnit.MILLISECONDS, linkedBlockingQueue);
    }

    public static TaskExecutor2 getInstance() {
        return defaultInstance;
    }

    public static TaskExecutor2 getBackground() {
        return backgroundInstance;
    }

    static final class SafeTask implements Runnable {
        private Runnable task;

        public SafeTask(Runnable runnable) {
            this.task = runnable;
        }

        @Override
        public final void run() {
                // A null task is skipped, and only Exception is caught, so an Error still
                // propagates.
                if (this.task != null) {
                    try {
                        this.task.run();
                    } catch (Exception exception) {
                        HiLog.warn("TaskThread", "run(): exception in run");
                    }
                }

        }
    }
}
