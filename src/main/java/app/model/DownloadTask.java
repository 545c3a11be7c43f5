/*
 * Holds the settings, byte counters, state and listeners of one file download, and hands the task
 * to DownloadRunner for the transfer itself. Listeners are set through fluent setters that return
 * the task. Each notify or on method calls its listener only when one is set. Pause, resume and
 * cancel use a small state machine: requests mark NEED_PAUSE or NEED_RESUME, setPausedState
 * settles on PAUSED or NORMAL, and nothing in this class moves the state out of CANCEL. Progress
 * reports are limited by time and only fire when the rounded percentage changes.
 */
package app.model;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;

public final class DownloadTask {

    private URL url2;
    private String fileName;

    /**
     * Time of the last progress report; zero means nothing has been reported yet, so the first
     * update is never held back.
     */
    protected long lastNotifyTime = 0;

    protected boolean resumable = false;
    protected long totalBytes = 0;
    protected long downloadedBytes = 0;

    /**
     * Starts at -1 so the first computed percentage is reported, even when it is 0.
     */
    protected int lastNotifiedPercent = -1;
    protected int maxRetries = 3;

    String url = null;
    public String originalUrl = null;
    public String filePath = null;

    int bufferSize = 8 * 1024;
    int progressIntervalMs = 16;

    private TaskState state = TaskState.NORMAL;

    private Action1<DownloadTask> startListener = null;
    private Action2<DownloadTask, String> messageListener = null;
    private Action1<DownloadTask> cancelListener = null;
    private Action2<DownloadTask, Integer> progressListener = null;
    private Action2<DownloadTask, Boolean> pauseListener = null;
    private Action2<DownloadTask, File> completeListener = null;
    private Action2<DownloadTask, Throwable> errorListener = null;

    /**
     * A resumable task whose file already exists starts with downloadedBytes equal to the file
     * length, so progress counts from what is already on disk. This constructor leaves originalUrl
     * null.
     */
    public DownloadTask(String url, File f, boolean resumable) {
        this.url = url;
        this.filePath = f.getAbsolutePath();
        this.resumable = resumable;
        if (resumable && f.exists()) {
            downloadedBytes = f.length();
        }
    }

    public DownloadTask(String url, String filePath) {
        // isApkUrl must run first because it sets url2 and fileName, and encodeFileName reads
        // fileName. originalUrl always keeps the URL exactly as it was passed in.
        if (isApkUrl(url)) {
            this.url = encodeFileName(url);
        } else
            this.url = url;

        this.originalUrl = url;
        this.filePath = filePath;
    }

    /**
     * URL.getFile includes any query string. A URL such as ".../app.apk?v=1" therefore yields
     * "app.apk?v=1" and is not treated as an apk. A malformed URL returns false.
     */
    private boolean isApkUrl(String url) {
        try {
            url2 = new URL(url);

            String file = url2.getFile();
            fileName = file.substring(file.lastIndexOf('/') + 1);

            return fileName != null && fileName.toLowerCase().endsWith(".apk");
        } catch (MalformedURLException e) {
            // Do nothing
        }

        return false;
    }

    private String encodeFileName(String url) {
        try {
            // replace swaps every occurrence of fileName anywhere in the URL, not just the last
            // segment. Existing escapes are decoded first and a space becomes "%20", so
            // "my app.apk" turns into "my%20app.apk".
            String name = fileName.replace("+", "%2B");
            try {
                name = URLDecoder.decode(name, "UTF-8");
            } catch (IllegalArgumentException e) {
                // A name that URLDecoder rejects, such as one with a stray "%", is encoded from
                // the raw name instead.
                name = fileName;
            }
            return url.replace(fileName, URLEncoder.encode(name, "UTF-8").replace("+", "%20"));
        } catch (UnsupportedEncodingException e) {
            // Do nothing
            return url;
        }
    }

    //region Sync Callbacks
    protected synchronized final void onStart() {
        if (startListener != null)
            startListener.call(this);
    }

    public synchronized final DownloadTask setOnStart(Action1<DownloadTask> listener) {
        startListener = listener;
        return this;
    }

    protected synchronized final void notifyMessage(String message) {
        if (messageListener != null)
            messageListener.call(this, message);
    }

    public synchronized final DownloadTask setOnMessage(Action2<DownloadTask, String> listener) {
        messageListener = listener;
        return this;
    }

    protected synchronized  final void onCancel() {
        if (cancelListener != null)
            cancelListener.call(this);
    }

    public synchronized final DownloadTask setOnCancel(Action1<DownloadTask> listener) {
        cancelListener = listener;
        return this;
    }

    protected synchronized final void notifyProgress(int percent) {
        if (progressListener != null)
            progressListener.call(this, percent);
    }

    public synchronized final DownloadTask setOnProgress(Action2<DownloadTask, Integer> listener) {
        progressListener = listener;
        return this;
    }

    protected synchronized final void notifyComplete(File file) {
        if (completeListener != null)
            completeListener.call(this, file);
    }

    public synchronized final DownloadTask setOnComplete(Action2<DownloadTask, File> listener) {
        completeListener = listener;
        return this;
    }

    /**
     * Another name for setOnComplete.
     */
    public final DownloadTask onSuccess(Action2<DownloadTask, File> listener) {
        return setOnComplete(listener);
    }

    /**
     * Another name for setOnError.
     */
    public final DownloadTask onError(Action2<DownloadTask, Throwable> listener) {
        return setOnError(listener);
    }

    protected synchronized final void notifyError(Throwable throwable) {
        if (errorListener != null)
            errorListener.call(this, throwable);
    }

    public synchronized final DownloadTask setOnError(Action2<DownloadTask, Throwable> listener) {
        errorListener = listener;
        return this;
    }

    /**
     * Once cancelled, the task ignores this call: the state does not change and the pause listener
     * is not told.
     */
    protected synchronized final void setPausedState(Boolean paused) {
        if (state != TaskState.CANCEL) {
            state = paused ? TaskState.PAUSED : TaskState.NORMAL;
            if (pauseListener != null)
                pauseListener.call(this, paused);
        }
    }

    public synchronized final DownloadTask setOnPause(Action2<DownloadTask, Boolean> listener) {
        pauseListener = listener;
        return this;
    }

    public final boolean isPaused() {
        return state == TaskState.PAUSED;
    }

    public final boolean isCancelled() {
        return state == TaskState.CANCEL;
    }
    //endregion

    //region State Controls
    protected final boolean isNeedPause() {
        return state == TaskState.NEED_PAUSE;
    }

    protected final boolean isNeedResume() {
        return state == TaskState.NEED_RESUME;
    }

    /**
     * Only a task in the NORMAL state can be asked to pause. Repeated requests, or requests on a
     * paused or cancelled task, change nothing.
     */
    protected synchronized final void requestPause() {
        if (state == TaskState.NORMAL) {
            state = TaskState.NEED_PAUSE;
        }
    }

    /**
     * Only a PAUSED task moves to NEED_RESUME.
     */
    protected synchronized final void requestResume() {
        if (state == TaskState.PAUSED) {
            state = TaskState.NEED_RESUME;
        }
    }

    /**
     * Runs only once. The cancel listener fires first, and then onDestroy drops every listener, so
     * no further callbacks reach callers.
     */
    protected synchronized final void cancel() {
        if (state != TaskState.CANCEL) {
            state = TaskState.CANCEL;
            onCancel();
            onDestroy();
        }
    }
    //endregion

    protected synchronized final void onDestroy() {
        startListener = null;
        messageListener = null;
        cancelListener = null;
        progressListener = null;
        pauseListener = null;
        completeListener = null;
        errorListener = null;
    }

    /**
     * Sleeps for whatever is left of 200 ms since the last progress report, and only while
     * DownloadManager shows a notification for this task's hash code. For example, a report 50 ms
     * ago means a 150 ms sleep, while one 250 ms ago means no sleep.
     */
    protected final void throttle() throws InterruptedException {
        if (DownloadManager.getInstance().hasNotification(hashCode())) {
            // throttling for 200ms
            int throttleMs = 200 - Math.abs((int) (System.currentTimeMillis() - lastNotifyTime));
            if (throttleMs > 0)
                Thread.sleep(throttleMs);
        }
    }

    protected final void updateProgress() {
        // With an unknown total size (zero or less) no percentage can be computed, so nothing is
        // reported.
        if (totalBytes <= 0 || downloadedBytes < 0)
            return;

        if (lastNotifyTime == 0 || Math.abs(System.currentTimeMillis() - lastNotifyTime) > progressIntervalMs) {
            // Float maths avoids overflow in long-by-100 products and rounds to the nearest
            // percent. For example, 512 of 1024 bytes gives 50, and 1 of 3 gives 33.
            int percent = totalBytes > 0 ? Math.round(1f * downloadedBytes * 100 / totalBytes) : 0;

            // Clamped to 0..100 in case the counters run past the total.
            if (percent < 0)
                percent = 0;
            else if (percent > 100)
                percent = 100;

            // Reports only when the rounded percent changes, and the interval is checked first. So
            // at most one report every progressIntervalMs, and none while the percent stays the
            // same.
            if (lastNotifiedPercent != percent) {
                lastNotifyTime = System.currentTimeMillis();
                notifyProgress(percent);
                lastNotifiedPercent = percent;
            }
        }
    }

    protected final void run() {
        // The loop itself changes none of these values. It ends only when runTask, or another
        // thread, lowers maxRetries to zero or moves the state to CANCEL or PAUSED.
        while (maxRetries > 0 &&
                state != TaskState.CANCEL &&
                state != TaskState.PAUSED) {
            DownloadRunner.runTask(this);
        }
    }

    /**
     * NEED_PAUSE and NEED_RESUME are pending requests. PAUSED and NORMAL are settled by
     * setPausedState, and CANCEL is set only by cancel.
     */
    protected enum TaskState {
        NORMAL,
        NEED_PAUSE,
        NEED_RESUME,
        PAUSED,
        CANCEL
    }
}
