/*
 * Per-request record that combines the Call, its response or error, a category, and the timing
 * taken from MetricsRecorder; finish hands it to EventDispatcher.
 */
package app.model;

import android.os.SystemClock;

public final class RequestMetrics {
    public RequestTiming metrics;
    public String mUrl;
    public okhttp3.Call request;
    public okhttp3.Response response;
    public Throwable error;
    public long startTime;
    public Category category;

    public enum Category {
        MEDIA("media"), API("api"), UNKNOWN("unknown");

        public String label;
        Category(String val) {
            this.label = val;
        }
    }

    public RequestMetrics() {
        // Uses the same elapsedRealtime clock as the RequestTiming stamps, so the two can be
        // subtracted.
        startTime = SystemClock.elapsedRealtime();
    }

    // Relationship and moment calls on core hosts and all account and cloud calls count as API traffic
    public final void classifyCategory(okhttp3.HttpUrl url) {
        // The first category wins; a value already set, including one assigned directly, is kept.
        if (this.category != null) {
            return;
        } else {
            String host = url.host();
            String urlString = url.toString();
            // Example: host core.x with a /moments path gives API, while core.x with any other
            // path gives UNKNOWN; account.x or cloud.x gives API for any path. MEDIA is never
            // chosen here.
            this.category = (!host.startsWith("core.") || !urlString.contains("users/me/relationships") && !urlString.contains("/moments") ?
                (!host.startsWith("account.") && !host.startsWith("cloud.") ?
                    Category.UNKNOWN : Category.API): Category.API);
        }
    }

    public final void finish() {
        // Without a Call, nothing happens, not even the dispatch.
        if (this.request != null) {
            // Taking the timing also removes it from the recorder's map.
            this.metrics = MetricsRecorder.removeMetrics(this.request);
            EventDispatcher.getInstance().dispatch(this);
            if (this.category == Category.MEDIA) {
                FileUtils.persistRequest(this);
            }
        }
    }
}
