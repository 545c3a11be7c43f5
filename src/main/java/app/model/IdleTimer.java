package app.model;

/**
 * The app's idle timer: when it last started, in elapsedRealtime milliseconds, and how long it
 * runs. It is the app's, not the session's, so the sign-in pages can set it while nobody is signed in.
 */
public final class IdleTimer {

    public long idleTimerStart;
    public long idleTimeoutMs;

    public final void startTimer(long timeoutMs) {
        idleTimerStart = android.os.SystemClock.elapsedRealtime();
        idleTimeoutMs = timeoutMs;
    }

    public final void setTimeout(long timeoutMs) {
        idleTimeoutMs = timeoutMs;
    }
}
