package app.model;

import java.util.concurrent.ExecutorService;

/**
 * The app's shared background executor. getExecutorService hands out the thread pool of
 * TaskExecutors; callers fall back to a thread of their own when it is null.
 */
public final class TaskExecutor {
    public static final TaskExecutor instance = new TaskExecutor();

    private TaskExecutor() {
    }

    public final ExecutorService getExecutorService() {
        return TaskExecutors.getThreadPool();
    }

    /**
     * Runs the task on the shared pool, or on a new thread when there is no pool.
     */
    public static void execute(Runnable task) {
        ExecutorService executor = instance.getExecutorService();
        if (executor != null) {
            executor.execute(task);
        } else {
            new Thread(task).start();
        }
    }
}
