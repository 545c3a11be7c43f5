package app.model;

public abstract class AnalyticsHelper {
    /** The app's event tracker under the sign-up screens' names; the tracker sets them when made. */
    public static EventTracker eventTracker;
    public static EventTracker pageTracker;
    public static final AppClock clock = PutongApp.clock;

    public static boolean getInitFlag() {
        // Logs on every call. Readiness comes only from AnalyticsService.
        HiLog.info("HiAnalytics", "HiAnalytics.getInitFlag is execute.");
        return AnalyticsService.isReady();
    }
}
