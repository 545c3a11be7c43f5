/*
 * Provides a lazily created process-wide instance and static helpers. The helpers format argument
 * lists, write report fields to logcat at debug level, and compute elapsed times that never go
 * below zero. They keep no state, so they can be called without getInstance.
 */
package tv.danmaku.ijk.media.logManger;

import android.content.IntentFilter;
import android.util.Log;

import java.io.Serializable;

public class MediaReportLogManager {
    private static String reportCacheKey = "MEDIA_REPORT_CACHE";
    static MediaReportLogManager instance = null;
    public MediaReportLogManager.LogUploadCallBack mLogUploadCallBack;
    private boolean initialized = false;

    public interface LogUploadCallBack {
    }

    public static class ReportLog implements Serializable {
    }

    /**
     * The class lock is taken only while instance is null. The second check stops two callers that
     * race here from each creating an instance.
     */
    public static MediaReportLogManager getInstance() {
        if (instance == null) {
            synchronized (MediaReportLogManager.class) {
                if (instance == null) {
                    instance = new MediaReportLogManager();
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                }
            }
        }
        return instance;
    }

    /**
     * formatArgs(1, "a", null) gives "{1,a,null}". A null array or no arguments gives "{}".
     */
    public static String formatArgs(Object... args) {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                if (i != 0) {
                    sb.append(",");
                }
                sb.append(args[i]);
            }
        }
        sb.append("}");
        return sb.toString();
    }

    public static void logReport(String type, String roomId, String sessionTime, String body, int provider) {
        Log.d("MediaReportLogManager", "reportLog, type:" + type + ", roomId:" + roomId + ", sessionTime:" + sessionTime + ", provider:" + provider + ", body:" + body);
    }

    public static void logReportWithExtra(String type, String roomId, String sessionTime, String body, int provider, String extra) {
        Log.d("MediaReportLogManager", "reportLog, type:" + type + ", roomId:" + roomId + ", sessionTime:" + sessionTime + ", provider:" + provider + ", body:" + body);
    }

    /**
     * A startTime of 0 counts as unset and gives 0. Otherwise negative gaps are clamped:
     * safeDiff(2000, 1500) is 500 and safeDiff(1500, 2000) is 0.
     */
    public static long safeDiff(long time, long startTime) {
        if (startTime == 0) {
            return 0;
        }
        return Math.max(0, time - startTime);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Drops the callback reference when the manager is finalized.
        this.mLogUploadCallBack = null;
    }
}
