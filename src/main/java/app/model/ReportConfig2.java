package app.model;

import android.os.Looper;

/**
 * The error an ANR is reported as: the main thread's stack when it was found blocked, and how long
 * the monitor waits before it counts a block.
 */
final class ReportConfig2 extends Error {

    private ReportConfig2(int timeoutMs) {
        super("Application not responding for at least " + timeoutMs + " ms");
    }

    static ReportConfig2 of(int timeoutMs) {
        ReportConfig2 error = new ReportConfig2(timeoutMs);
        error.setStackTrace(Looper.getMainLooper().getThread().getStackTrace());
        return error;
    }
}
