/*
 * Sends one GET request for the built URL with the tracker's OkHttp client and counts consecutive
 * failures in EventTracker.retryCount. A call that completes resets the count to 0, and an
 * IOException adds one to it. The response is closed in finally, and close errors are ignored.
 */
package app.model;

import java.io.Closeable;
import java.io.IOException;

public final class PrefetchTask implements Runnable {
    private final EventTracker tracker;
    private final okhttp3.HttpUrl.Builder request;

    public PrefetchTask(EventTracker tracker, okhttp3.HttpUrl.Builder request) {
        this.tracker = tracker;
        this.request = request;
    }

    @Override
    public final void run() {
        Closeable closeable = null;
        try {
            okhttp3.OkHttpClient client = this.tracker.client;
            okhttp3.HttpUrl url = this.request.build();
            okhttp3.Request httpRequest = new okhttp3.Request.Builder().url(url).method("GET", null).build();
            // Any HTTP status counts as a completed call here; only a thrown IOException counts as
            // a failure.
            closeable = client.newCall(httpRequest).execute();
            this.tracker.retryCount.set(0);
        } catch (IOException e) {
            this.tracker.retryCount.incrementAndGet();
        } finally {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
