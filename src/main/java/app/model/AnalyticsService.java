package app.model;

/**
 * The HiAnalytics service's state as AnalyticsHelper asks it. Nothing in this program starts the
 * service, so it stays not ready.
 */
final class AnalyticsService {
    private static volatile boolean ready;

    private AnalyticsService() {
    }

    static boolean isReady() {
        return ready;
    }
}
