/*
 * A lazily created singleton hands Runnables to Android Handlers chosen by an integer thread flag,
 * so a task can be queued at the front, delayed, or made to replace its own pending copies.
 */
package com.ishumei.executor;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseArray;

import com.ishumei.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class TaskExecutor {

    private static TaskExecutor instance = null;
    public Map<Long, Integer> handlerIds = new HashMap<>();
    /**
     * post uses this to look up a Handler by thread flag; a flag with no entry makes post log and
     * drop the task.
     */
    public SparseArray<Handler> handlers = new SparseArray<>();
    public Handler defaultHandler = null;
    public HandlerThread defaultThread = null;
    public HandlerThread backgroundThread = null;
    public HandlerThread uploadThread = null;
    public Handler backgroundHandler = null;
    public Handler uploadHandler = null;
    public Handler uiHandler = null;

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }

        return instance;
    }

    public final void post(Runnable runnable, int threadFlag, boolean atFrontOfQueue, long delayMillis, boolean removePending) {
        Handler handler = this.handlers.get(threadFlag);
        if (handler == null) {
            LogUtils.e("TaskExecutor", "execute failed: known thread flag.");
        } else {
            if (removePending) {
                // removeCallbacks matches this same Runnable instance, so a task posted again
                // replaces its still-pending copies instead of queuing twice.
                handler.removeCallbacks(runnable);
            }

            // Front-of-queue posting runs the task next and ignores delayMillis.
            if (atFrontOfQueue) {
                handler.postAtFrontOfQueue(runnable);
            } else {
                handler.postDelayed(runnable, delayMillis);
            }

        }
    }
}
