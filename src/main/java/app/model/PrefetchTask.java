package app.model;

import java.io.Closeable;
import java.io.IOException;

/**
 * Sends one GET on the tracker's client.
 */
public final class PrefetchTask implements Runnable {
    private final EventTracker tracker;
    private final RequestUrl.Builder request;

    public PrefetchTask(EventTracker tracker, RequestUrl.Builder request) {
        this.tracker = tracker;
        this.request = request;
    }

    @Override
    public final void run() {
        Closeable closeable = null;
        try {
            HttpClient client = this.tracker.client;
            HttpRequest.Builder builder = new HttpRequest.Builder();
            RequestUrl url = this.request.build();
            if (url == null) {
                throw new NullPointerException("url == null");
            }
            builder.url = url;
            HttpRequest.Builder getBuilder = builder.method("GET", null);
            if (getBuilder.url == null) {
                throw new IllegalStateException("url == null");
            }
            HttpRequest httpRequest = new HttpRequest(getBuilder);
            HttpCall call = new HttpCall(client, httpRequest, false);
            call.eventListener = client.eventListenerFactory.create(call);
            closeable = call.execute();
            // Any completed response resets the counter, whatever its status code.
            this.tracker.retryCount.set(0);
        } catch (IOException e) {
            // Only IOException counts. Runtime exceptions, including a null url, propagate and
            // leave the counter unchanged.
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
