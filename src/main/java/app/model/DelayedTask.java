/*
 * Base for an action posted to the main thread after a delay. schedule cancels this instance's
 * pending post before posting again, so each instance has at most one post queued. It also records
 * the host clock time that isScheduled reads, and cancel resets that time to 0.
 */
package app.model;

import android.os.Handler;

abstract class DelayedTask {

    /**
     * Shared by every instance and built from the first host's context; volatile so getHandler can
     * read it without the lock.
     */
    private static volatile Handler handler;
    private final MapComponent host;
    private final Runnable task;
    volatile long scheduledTime;

    /**
     * 构造器。
     * @param host 所属的组件
     */
    DelayedTask(final MapComponent host) {
        Check.checkNotNull(host);
        this.host = host;
        this.task = new DeferredRunnable(this, host);
    }

    public abstract void run();

    /**
     * 通过 Handler 调度这一动作。
     * @param delay 延迟的毫秒数
     */
    public final void schedule(final long delay) {
        cancel();
        // A negative delay only cancels.
        if (delay >= 0) {
            this.scheduledTime = host.getClock().currentTimeMillis();
            // If the post fails, the error is only logged, and scheduledTime keeps the new time.
            if (!getHandler().postDelayed(task, delay)) {
                host.getMonitor().errorLog().log("Failed to schedule delayed post. time", delay);
            }
        }
    }

    /**
     * @return 是否已调度
     */
    public final boolean isScheduled() {
        return scheduledTime != 0;
    }

    /**
     * 取消。
     */
    final void cancel() {
        this.scheduledTime = 0;
        getHandler().removeCallbacks(task);
    }

    private final Handler getHandler() {
        if (handler != null) return handler;
        // Second check under the lock, so that two threads racing past the first check create only
        // one Handler.
        synchronized (DelayedTask.class) {
            if (handler == null) {
                handler = new Handler(host.getContext().getMainLooper());
            }
            return handler;
        }
    }

    /**
     * Sets the time the task counts as scheduled from; 0 marks it as no longer scheduled.
     */
    static void scheduleDelayed(DelayedTask task, long time) {
        task.scheduledTime = time;
    }
}
