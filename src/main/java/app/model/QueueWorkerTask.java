/*
 * Loop body for a download worker thread. It takes tasks from the manager's ready queue one at a
 * time and ends when none remain.
 */
package app.model;

import android.os.Process;

final class QueueWorkerTask implements Runnable {
    private final DownloadManager queue;

    public QueueWorkerTask(DownloadManager queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        try {
            // Lowers the thread to background priority (10) so downloads yield to the UI thread.
            Process.setThreadPriority(10);
            DownloadTask task = this.queue.nextReadyTask();
            while (task != null) {
                // Marks the task as in progress for the length of the run.
                this.queue.addPaused(task);
                try {
                    task.run();
                } catch (Throwable exception) {
                    // A failing task is reported through its own error path, and the loop moves on
                    // to the next task.
                    task.notifyError(exception);
                }
                // A paused task is kept for resume; any other outcome frees the task.
                if (task.isPaused()) {
                    this.queue.markWaiting(task);
                } else {
                    this.queue.removePaused(task);
                    task.onDestroy();
                }
                task = this.queue.nextReadyTask();
            }
        } catch (IllegalArgumentException ignored) {
        } catch (SecurityException ignored2) {
        }
    }
}
