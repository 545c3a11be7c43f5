/*
 * Runs file downloads on at most three background threads and mirrors each task's state in a
 * notification keyed by the task's hashCode. Tasks move between three lists guarded by this
 * object's lock. readyTasks holds tasks not yet started or resumed, pausedTasks holds tasks a
 * worker is running right now, and waitingTasks holds tasks whose run ended paused. Worker threads
 * pull work through nextReadyTask, and the static handlers at the bottom turn task callbacks into
 * notification updates and user callbacks.
 */
package app.model;

import android.support.v4.app.NotificationCompat;

import com.p1.mobile.putong.ui.download.NotificationHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class DownloadManager {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile DownloadManager instance;
    /**
     * Tasks whose run ended in a paused state; only these can be put back into readyTasks by
     * resume.
     */
    protected ArrayList<DownloadTask> waitingTasks = new ArrayList();
    /**
     * FIFO queue of tasks to run: addReady appends at the tail and nextReadyTask takes the head.
     */
    protected ArrayList<DownloadTask> readyTasks = new ArrayList();
    /**
     * Holds the tasks a worker is running at this moment. The worker adds a task just before
     * running it and removes it once the run ends or the task pauses.
     */
    protected ArrayList<DownloadTask> pausedTasks = new ArrayList();
    NotificationHelper notificationHelper = new NotificationHelper();
    /**
     * Live worker threads. startWorker uses the list's size to cap threads at three, and each
     * thread removes itself once it finds no ready task.
     */
    private ArrayList<Thread> workers = new ArrayList();
    /**
     * One Runnable is shared by all workers; each thread runs its own loop over the shared queue.
     */
    private Runnable workerTask = new QueueWorkerTask(this);

    private DownloadManager() {
    }

    /**
     * Lazily creates the single manager. The second null check inside the lock stops two racing
     * threads from both constructing it.
     */
    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Checks readyTasks, then pausedTasks, then waitingTasks for a task whose originalUrl equals
     * url, and stops at the first match. A null url returns false without searching.
     */
    public final synchronized boolean hasTask(String url) {
        boolean hasTask = false;
        if (url != null) {
            Iterator iterator = this.readyTasks.iterator();
            while (iterator.hasNext()) {
                DownloadTask task = (DownloadTask) iterator.next();
                if (url.equals(task.originalUrl)) {
                    hasTask = true;
                    break;
                }
            }
            if (!hasTask) {
                iterator = this.pausedTasks.iterator();
                while (iterator.hasNext()) {
                    DownloadTask task = (DownloadTask) iterator.next();
                    if (url.equals(task.originalUrl)) {
                        hasTask = true;
                        break;
                    }
                }
            }
            if (!hasTask) {
                iterator = this.waitingTasks.iterator();
                while (iterator.hasNext()) {
                    DownloadTask task = (DownloadTask) iterator.next();
                    if (url.equals(task.originalUrl)) {
                        hasTask = true;
                        break;
                    }
                }
            }
        }
        return hasTask;
    }

    /**
     * Ignores a null task. Otherwise it appends the task to the ready queue and starts a worker if
     * fewer than three are alive.
     */
    public final void enqueue(DownloadTask task) {
        if (task != null) {
            this.addReady(task);
            this.startWorker();
        }
    }

    /**
     * Sets a buffer size of 16384 and a progress interval of 500 on the new task. Each callback
     * routes to a static handler below together with this manager. onSuccess and onError are held
     * by the complete and error callbacks and may be null. Returns the queued task so the caller
     * can pause, resume or cancel it.
     */
    public final DownloadTask download(String url, String destinationPath, Action1<File> onSuccess, Action1<Throwable> onError) {
        DownloadTask task = new DownloadTask(url, destinationPath);
        task.bufferSize = 16384;
        task.progressIntervalMs = 500;
        DownloadTask configured = task.setOnStart(new RecordUpdateCallback(this))
                .setOnMessage(new RecordStringCallback(this))
                .setOnProgress(new RecordProgressCallback(this))
                .setOnCancel(new RecordRefreshCallback(this))
                .setOnPause(new RecordBooleanCallback(this))
                .setOnComplete(new RecordFileCallback(this, onSuccess))
                .setOnError(new RecordErrorCallback(this, onError));
        if (configured != null) {
            this.addReady(configured);
            this.startWorker();
        }
        return configured;
    }

    /**
     * Matches on hashCode, the same key the notifications use.
     */
    public final DownloadTask findTask(int hashCode) {
        return findByHash(hashCode);
    }

    /**
     * Each call takes one task: from pausedTasks first, then readyTasks, then waitingTasks. It
     * cancels that task and recurses until all three lists are empty. The lock is reentrant, so
     * the recursive call does not block, and the recursion depth equals the number of tasks.
     * Example: two running tasks and one ready task give three cancels, then a fourth call that
     * finds nothing.
     */
    public final synchronized void cancelAll() {
        DownloadTask task = null;
        if (this.pausedTasks.size() > 0) {
            task = this.pausedTasks.get(0);
            this.pausedTasks.remove(task);
        } else if (this.readyTasks.size() > 0) {
            task = this.readyTasks.get(0);
            this.readyTasks.remove(task);
        } else if (this.waitingTasks.size() > 0) {
            task = this.waitingTasks.get(0);
            this.waitingTasks.remove(task);
        }
        if (task != null) {
            task.cancel();
            this.cancelAll();
        }
    }

    /**
     * Removes the task from every list before cancelling it, so no worker can take it from the
     * ready queue again.
     */
    public final void cancel(DownloadTask task) {
        if (task != null) {
            this.removeAll(task);
            task.cancel();
        }
    }

    /**
     * Only asks the task to pause. The lists change later, when the worker sees isPaused after run
     * returns and moves the task to waitingTasks.
     */
    public static void stopTask(DownloadTask task) {
        if (task != null) {
            task.requestPause();
        }
    }

    /**
     * Acts only on a paused task. moveToReady also ignores the task unless a worker has already
     * parked it in waitingTasks, so a task that is still stopping is not resumed.
     */
    public final void resume(DownloadTask task) {
        if (task != null && task.isPaused()) {
            this.moveToReady(task);
            this.startWorker();
        }
    }

    protected final boolean hasNotification(int notificationId) {
        return this.notificationHelper.actionBuilders.get(notificationId) != null;
    }

    /**
     * Does the lookup and removal under the builder map's lock. The system notification is
     * cancelled using the builder's hashCode as its id, while the map itself is keyed by the id
     * passed in.
     */
    public final void removeNotification(int notificationId) {
        NotificationHelper helper = notificationHelper;
        synchronized (helper.actionBuilders) {
            NotificationCompat.Builder builder = helper.actionBuilders.get(notificationId);
            helper.actionBuilders.remove(notificationId);
            if (builder != null) {
                helper.notificationManager.cancel(builder.hashCode());
            }
        }
    }

    /**
     * Pops the head of readyTasks. When the queue is empty, the calling worker drops itself from
     * workers under the same lock startWorker uses, so a task added right afterwards still gets a
     * new thread.
     */
    protected final synchronized DownloadTask nextReadyTask() {
        DownloadTask task = null;
        if (this.readyTasks.size() > 0) {
            task = this.readyTasks.get(0);
            this.readyTasks.remove(0);
        }
        if (task == null) {
            this.workers.remove(Thread.currentThread());
        }
        return task;
    }

    /**
     * Called when a run ends paused. The task leaves the in-progress list and waits for resume.
     */
    protected final synchronized void markWaiting(DownloadTask task) {
        this.removePaused(task);
        this.waitingTasks.add(task);
    }

    /**
     * Does nothing unless the task is in waitingTasks. Otherwise it clears the pause request and
     * appends the task to the ready queue.
     */
    protected final synchronized void moveToReady(DownloadTask task) {
        if (this.waitingTasks.contains(task)) {
            this.waitingTasks.remove(task);
            task.requestResume();
            this.readyTasks.add(task);
        }
    }

    /**
     * Removing first keeps at most one copy of the task in the queue, so a re-queued task moves to
     * the tail.
     */
    protected final synchronized void addReady(DownloadTask task) {
        this.readyTasks.remove(task);
        this.readyTasks.add(task);
    }

    protected final synchronized void addPaused(DownloadTask task) {
        this.removePaused(task);
        this.pausedTasks.add(task);
    }

    protected final synchronized void removePaused(DownloadTask task) {
        this.pausedTasks.remove(task);
    }

    /**
     * Returns the first non-null task with the given hashCode, searching pausedTasks, then
     * waitingTasks, then readyTasks. Returns null when none matches.
     */
    protected final synchronized DownloadTask findByHash(int hashCode) {
        Iterator iterator = this.pausedTasks.iterator();
        DownloadTask task;
        do {
            if (!iterator.hasNext()) {
                iterator = this.waitingTasks.iterator();
                do {
                    if (!iterator.hasNext()) {
                        iterator = this.readyTasks.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                return null;
                            }
                            task = (DownloadTask) iterator.next();
                        } while (task == null || task.hashCode() != hashCode);
                        return task;
                    }
                    task = (DownloadTask) iterator.next();
                } while (task == null || task.hashCode() != hashCode);
                return task;
            }
            task = (DownloadTask) iterator.next();
        } while (task == null || task.hashCode() != hashCode);
        return task;
    }

    /**
     * Removing an element that is absent does nothing, so the task may be in any list or in none.
     */
    protected final synchronized void removeAll(DownloadTask task) {
        this.readyTasks.remove(task);
        this.pausedTasks.remove(task);
        this.waitingTasks.remove(task);
    }

    /**
     * Starts at most one thread per call, and only when work is queued and fewer than three
     * workers are alive. Example: enqueuing five tasks in a row starts three threads, which take
     * the other two tasks as they finish.
     */
    private synchronized void startWorker() {
        if (this.readyTasks.size() > 0 && this.workers.size() < 3) {
            Thread worker = new Thread(this.workerTask);
            this.workers.add(worker);
            worker.start();
        }
    }

    // The names the task callbacks call the handlers below by.

    static void onTaskUpdated(DownloadManager manager, DownloadTask task) {
        onTaskStart(manager, task);
    }

    static void onTaskRefresh(DownloadManager manager, DownloadTask task) {
        onTaskCancel(manager, task);
    }

    static void onTaskCompleted(DownloadManager manager, DownloadTask task, Boolean paused) {
        onTaskPause(manager, task, paused);
    }

    static void onTaskFile(DownloadManager manager, Action1 onSuccess, DownloadTask task, File file) {
        onTaskComplete(manager, onSuccess, task, file);
    }

    /**
     * Shows a toast when notifications are disabled but still creates the task's notification,
     * then gives it an indeterminate bar until progress arrives.
     */
    static void onTaskStart(DownloadManager manager, DownloadTask task) {
        if (!manager.notificationHelper.isEnable()) {
            ToastUtil.show(2131691261);
        }
        manager.notificationHelper.showNotification(task.hashCode());
        NotificationHelper helper = manager.notificationHelper;
        int hashCode = task.hashCode();
        NotificationCompat.Builder holder = helper.actionBuilders.get(hashCode);
        if (holder != null) {
            holder.setProgress(100, 0, true);
            manager.notificationHelper.update(task.hashCode());
        }
    }

    /**
     * Shows the message text and resets the bar to a determinate 0 of 100. Like the other
     * handlers, it does nothing once no builder exists for the task.
     */
    static void onTaskMessage(DownloadManager manager, DownloadTask task, String message) {
        NotificationHelper helper = manager.notificationHelper;
        int hashCode = task.hashCode();
        NotificationCompat.Builder holder = helper.actionBuilders.get(hashCode);
        if (holder != null) {
            holder.setContentText(message);
            holder.setProgress(100, 0, false);
            manager.notificationHelper.update(task.hashCode());
        }
    }

    /**
     * Progress is a percentage. Example: 42 sets the bar to 42 of 100 and the info text to "42%".
     */
    static void onTaskProgress(DownloadManager manager, DownloadTask task, Integer progress) {
        NotificationHelper helper = manager.notificationHelper;
        int hashCode = task.hashCode();
        NotificationCompat.Builder holder = helper.actionBuilders.get(hashCode);
        if (holder != null) {
            holder.setProgress(100, progress.intValue(), false);
            holder.setContentInfo(progress + "%");
            manager.notificationHelper.update(task.hashCode());
        }
    }

    static void onTaskCancel(DownloadManager manager, DownloadTask task) {
        manager.removeNotification(task.hashCode());
    }

    /**
     * When paused is false, the action buttons are reset through restoreAction. The notification
     * is refreshed in both cases.
     */
    static void onTaskPause(DownloadManager manager, DownloadTask task, Boolean paused) {
        if (paused) {
            NotificationHelper helper = manager.notificationHelper;
            int hashCode = task.hashCode();
            NotificationCompat.Builder holder = helper.actionBuilders.get(hashCode);
            if (holder != null) {
                // 将第二个通知按钮改为"继续"
                NotificationCompat.Action action = NotificationHelper.getAction(holder, 1);
                if (action != null) {
                    action.icon = 0;
                    action.title = PutongApp.context.getString(2131691260);
                    action.actionIntent = NotificationHelper.createActionIntent(hashCode, "resume");
                }
            }
        } else {
            manager.notificationHelper.restoreAction(task.hashCode());
        }
        manager.notificationHelper.update(task.hashCode());
    }

    /**
     * Runs the user callback before removing the notification; a null callback just skips that
     * step.
     */
    static void onTaskComplete(DownloadManager manager, Action1 onSuccess, DownloadTask task, File file) {
        if (onSuccess != null) {
            onSuccess.call(file);
        }
        manager.removeNotification(task.hashCode());
    }

    /**
     * Same order as on completion: the error is reported first, then the notification is removed.
     */
    static void onTaskError(DownloadManager manager, Action1 onError, DownloadTask task, Throwable error) {
        if (onError != null) {
            onError.call(error);
        }
        manager.removeNotification(task.hashCode());
    }
}
