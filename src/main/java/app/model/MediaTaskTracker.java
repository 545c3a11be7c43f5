package app.model;

import java.util.concurrent.ConcurrentHashMap;
import app.model.dQM;
import app.model.dRd;
import app.model.dRm;

public final class MediaTaskTracker implements DataSourceListener {
    private ConcurrentHashMap<dQM, RequestMetrics> tasks = new ConcurrentHashMap<>();

    @Override
    public final void onNewResult(dQM call, dRd url) {
        RequestMetrics requestMetrics = new RequestMetrics();
        requestMetrics.mUrl = url.toString();
        requestMetrics.classifyCategory(url);
        requestMetrics.request = call;
        requestMetrics.category = RequestMetrics.Category.MEDIA;
        this.tasks.put(call, requestMetrics);
    }

    @Override
    public final void onProgressUpdate(dQM call, dRm response) {
        RequestMetrics requestMetrics = this.tasks.get(call);
        if (requestMetrics != null) {
            requestMetrics.response = response;
        }
    }

    @Override
    public final void onFailure(dQM call, Throwable error) {
        RequestMetrics requestMetrics = this.tasks.get(call);
        if (requestMetrics != null) {
            requestMetrics.error = error;
        }
    }

    @Override
    public final void onCancellation(dQM call) {
        RequestMetrics requestMetrics = this.tasks.remove(call);
        if (requestMetrics != null) {
            requestMetrics.finish();
        }
    }
}
