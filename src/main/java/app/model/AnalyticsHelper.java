package app.model;

public abstract class AnalyticsHelper {
    public static boolean getInitFlag() {
        // Logs on every call. Readiness comes only from AnalyticsService.
        HiLog.info("HiAnalytics", "HiAnalytics.getInitFlag is execute.");
        return AnalyticsService.isReady();
    }
}
