/*
 * Tracks one RequestMetrics per okhttp Call in a ConcurrentHashMap. onNewResult creates it, the
 * progress and failure callbacks update it, and onCancellation removes it and calls finish.
 */
package app.model;

import java.util.concurrent.ConcurrentHashMap;

public final class MediaTaskTracker implements DataSourceListener {
    private ConcurrentHashMap<okhttp3.Call, RequestMetrics> tasks = new ConcurrentHashMap<>();

    @Override
    public final void onNewResult(okhttp3.Call call, okhttp3.HttpUrl url) {
        RequestMetrics requestMetrics = new RequestMetrics();
        requestMetrics.mUrl = url.toString();
        requestMetrics.classifyCategory(url);
        requestMetrics.request = call;
        // MEDIA is assigned after classifyCategory(url) returns, so it is the category the record
        // leaves with; a second onNewResult for the same call replaces the record.
        requestMetrics.category = RequestMetrics.Category.MEDIA;
        this.tasks.put(call, requestMetrics);
    }

    @Override
    public final void onProgressUpdate(okhttp3.Call call, okhttp3.Response response) {
        // Calls with no record are ignored; a later response overwrites the earlier one.
        RequestMetrics requestMetrics = this.tasks.get(call);
        if (requestMetrics != null) {
            requestMetrics.response = response;
        }
    }

    @Override
    public final void onFailure(okhttp3.Call call, Throwable error) {
        RequestMetrics requestMetrics = this.tasks.get(call);
        if (requestMetrics != null) {
            requestMetrics.error = error;
        }
    }

    @Override
    public final void onCancellation(okhttp3.Call call) {
        RequestMetrics requestMetrics = this.tasks.remove(call);
        if (requestMetrics != null) {
            requestMetrics.finish();
        }
    }
}
