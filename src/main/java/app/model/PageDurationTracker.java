package app.model;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Times how long a page stays shown: start marks the page shown, stop reports the time since.
 */
public final class PageDurationTracker {
    private static final Map<String, Long> startTimes = new HashMap<>();

    private PageDurationTracker() {
    }

    public static synchronized void start(String pageName) {
        startTimes.put(pageName, SystemClock.elapsedRealtime());
    }

    /**
     * A stop without a start reports nothing.
     */
    public static synchronized void stop(String pageName) {
        Long started = startTimes.remove(pageName);
        if (started == null || PutongApp.eventTracker == null) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - started;
        PutongApp.eventTracker.track("page_duration", false, "page", pageName, "duration", String.valueOf(duration));
    }
}
