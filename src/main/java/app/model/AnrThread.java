package app.model;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * ANR watchdog for API 21 and later: posts a tick to the main thread and, when the tick has not
 * run within the timeout, asks the system for the process's error state. A found ANR is reported
 * once through the monitor, with the main thread's stack.
 */
final class AnrThread extends Thread {
    private final Context context;
    private final int timeoutMs;
    private final AnrMonitor monitor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ticked;
    /** The error state reported last, so one ANR is not reported twice. */
    ActivityManager.ProcessErrorStateInfo state;

    AnrThread(Context context, int timeoutMs, AnrMonitor monitor) {
        super("anr-watchdog");
        setDaemon(true);
        this.context = context;
        this.timeoutMs = timeoutMs;
        this.monitor = monitor;
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            ticked = false;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ticked = true;
                }
            });
            try {
                Thread.sleep(timeoutMs);
            } catch (InterruptedException e) {
                return;
            }
            if (!ticked) {
                checkErrorState();
            }
        }
    }

    private void checkErrorState() {
        try {
            ActivityManager.ProcessErrorStateInfo info = AnrUtils.waitForErrorState(context, 10000);
            if (info == null || (state != null && info.shortMsg != null && info.shortMsg.equals(state.shortMsg))) {
                return;
            }
            state = info;
            CrashReport report = AnrUtils.createAnrReport(monitor, ReportConfig2.of(timeoutMs), info.shortMsg);
            AnrUtils.writeTraceFile(context, monitor, report, info.longMsg);
            monitor.report(report);
        } catch (Throwable e) {
            if (DLog.enabled) {
                Log.d("BeatlesReportInfo", "anr check failed: " + e.getMessage());
            }
        }
    }
}
