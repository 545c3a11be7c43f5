/*
 * Routes each RequestMetrics to a reporter chosen by its category, through a lazily created
 * process-wide singleton. accept() and dispatch() do the same work. selectReporter() builds at
 * most one ApiReporter and one MediaReporter under the instance lock and reuses them. Any other
 * category gets no reporter, and its metrics are dropped.
 */
package app.model;

public class EventDispatcher implements Consumer {
    // 单例模式
    private static volatile EventDispatcher instance;
    private ApiReporter apiReporter;
    private MediaReporter mediaReporter;

    @Override
    public final void accept(Object data) {
        // An argument that is not a RequestMetrics throws ClassCastException here; null is
        // ignored.
        RequestMetrics metrics = (RequestMetrics) data;
        if (metrics != null) {
            Consumer<RequestMetrics> reporter = this.selectReporter(metrics);
            if (reporter == null) {
                return;
            }

            reporter.accept(metrics);
        }
    }

    private EventDispatcher() {
    }

    public static final EventDispatcher getInstance() {
        // Double-checked locking; the volatile field makes the constructed instance visible to
        // other threads.
        if (instance == null) {
            synchronized(EventDispatcher.class) {
                if (instance == null) {
                    instance = new EventDispatcher();
                }
            }
        }

        return instance;
    }

    public final void dispatch(RequestMetrics metrics) {
        if (metrics != null) {
            Consumer<RequestMetrics> reporter = this.selectReporter(metrics);
            if (reporter != null) {
                reporter.accept(metrics);
            }
        }

    }

    protected final Consumer<RequestMetrics> selectReporter(RequestMetrics metrics) {
        // A null category counts as UNKNOWN, which matches no case, so null is returned.
        RequestMetrics.Category category = metrics.category != null ? metrics.category : RequestMetrics.Category.UNKNOWN;
        synchronized(this) {
            Object reporter = null;

            switch(category) {
                case API:
                    if (this.apiReporter == null) {
                        this.apiReporter = new ApiReporter();
                    }

                    reporter = this.apiReporter;
                    break;
                case MEDIA:
                    if (this.mediaReporter == null) {
                        this.mediaReporter = new MediaReporter();
                    }

                    reporter = this.mediaReporter;
            }

            return (Consumer)reporter;
        }
    }
}
