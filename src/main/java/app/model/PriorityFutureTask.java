/*
 * FutureTask that defines its own order for a priority queue. High-priority tasks come before
 * normal ones, and within the same priority a lower index comes first, which gives FIFO order.
 * Each task takes its index from the shared LifecycleHandler.taskCounter when constructed. A
 * failure is logged under the task name before the future stores it, and an InvalidStateException
 * is also sent to the default uncaught-exception handler.
 */
package app.model;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

final class PriorityFutureTask<V> extends FutureTask<V> implements Comparable {
    final boolean highPriority;
    private final String taskName;
    private final long index;
    private final LifecycleHandler executor;

    PriorityFutureTask(LifecycleHandler executor, Callable<V> callable, boolean highPriority, String taskName) {
        super(callable);
        this.executor = executor;
        Preconditions2.checkNotNull(taskName);
        // getAndIncrement gives each task a distinct, increasing index. Reaching Long.MAX_VALUE is
        // logged because the next value wraps to negative and would sort ahead of older tasks.
        this.index = LifecycleHandler.taskCounter.getAndIncrement();
        this.taskName = taskName;
        this.highPriority = highPriority;
        if (this.index == Long.MAX_VALUE) {
            executor.getLogger().error().log("Tasks index overflow");
        }
    }

    PriorityFutureTask(LifecycleHandler executor, Runnable runnable, boolean highPriority, String taskName) {
        // Runnable variant whose successful result is null.
        super(runnable, null);
        this.executor = executor;
        Preconditions2.checkNotNull(taskName);
        this.index = LifecycleHandler.taskCounter.getAndIncrement();
        this.taskName = taskName;
        this.highPriority = highPriority;
        if (this.index == Long.MAX_VALUE) {
            executor.getLogger().error().log("Tasks index overflow");
        }
    }

    @Override
    protected final void setException(Throwable throwable) {
        executor.getLogger().error().log(taskName, throwable);
        // The handler is called on the current thread before the failure is stored, so get() still
        // throws ExecutionException afterward.
        if (throwable instanceof InvalidStateException) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
        super.setException(throwable);
    }

    @Override
    public final int compareTo(Object that) {
        PriorityFutureTask other = (PriorityFutureTask) that;
        // Priority decides first. For example, a high-priority task compared with a normal one
        // returns -1 and runs earlier, regardless of index.
        if (!(this.highPriority == other.highPriority)) {
            return this.highPriority ? -1 : 1;
        }
        if (this.index < other.index) {
            return -1;
        }
        if (this.index > other.index) {
            return 1;
        }
        // Equal indexes arise when a task is compared with itself or after the counter wraps, and
        // the case is logged as a warning.
        executor.getLogger().warn().log("Two tasks share the same index. index", this.index);
        return 0;
    }
}
