package app.model;

import android.util.Log;

/**
 * Hands collected statistics to the statistics server, and gives the clock the statistics are
 * timed by. The server is one of the app's servers, which this build has none of: a batch is not
 * sent, and its events stay in the tracker's queue.
 */
final class StatisticsSender {
    private static final String TAG = "StatisticsSender";

    private StatisticsSender() {
    }

    static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** True when the batch went out; an empty batch needs no sending. */
    static boolean send(StatisticsData data) {
        if (data == null || data.events.isEmpty()) {
            return true;
        }
        if (StatisticsManager2.isDebugLog()) {
            Log.d(TAG, "no statistics server, " + data.events.size() + " events kept");
        }
        return false;
    }
}
