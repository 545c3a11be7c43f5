/*
 * A Runnable task carries its own scheduling settings and either runs inline or posts itself
 * through the shared TaskExecutor.
 */
package com.ishumei.executor;

public abstract class TaskHandler<T> implements Runnable {
    public int threadFlag = -1;
    public boolean async = false;
    public boolean atFrontOfQueue = false;
    public long delayMillis = 0L;
    public boolean removePending = false;
    public T value = null;

    public TaskHandler(boolean async, int threadFlag) {
        this.async = async;
        this.threadFlag = threadFlag;
        this.atFrontOfQueue = false;
        this.delayMillis = 0L;
        this.removePending = false;
    }

    public TaskHandler(boolean async, int threadFlag, boolean atFrontOfQueue, long delayMillis, boolean removePending) {
        this.async = async;
        this.threadFlag = threadFlag;
        this.atFrontOfQueue = atFrontOfQueue;
        this.delayMillis = delayMillis;
        this.removePending = removePending;
    }

    public final void execute() {
        // Synchronous tasks run on the caller's thread; async ones post this same object, so
        // removePending cancels its earlier pending posts, and a threadFlag the executor does not
        // know means the task is dropped.
        if (!async) {
            run();
        } else {
            TaskExecutor.getInstance().post(this, threadFlag, atFrontOfQueue, delayMillis, removePending);
        }
    }
}
