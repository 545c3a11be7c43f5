package app.model;

/**
 * Counts the time the app is in use. resume starts counting and handleDelay stops it (both take
 * the elapsed-realtime clock). While counting, execute folds the running stretch in every hour;
 * once the app has been away for SESSION_TIMEOUT, runDeferred ends the session and drops what was
 * counted. getElapsed hands out the time counted since its last call.
 */
final class Worker {

    private static final long SESSION_TIMEOUT = 30 * 60 * 1000L;
    private static final long FOLD_INTERVAL = 60 * 60 * 1000L;

    private final MapComponent host;
    private final DelayedTask sessionEnd;
    private final DelayedTask fold;
    /** When the running stretch began, or 0 while the app is away. */
    private long resumedAt;
    private long counted;

    Worker(MapComponent host) {
        this.host = host;
        this.sessionEnd = new DeferredStopTask(this, host);
        this.fold = new ReleaseTask(this, host);
    }

    synchronized void resume(long now) {
        sessionEnd.cancel();
        resumedAt = now;
        fold.schedule(FOLD_INTERVAL);
    }

    synchronized void handleDelay(long now) {
        fold.cancel();
        if (resumedAt != 0) {
            counted += now - resumedAt;
            resumedAt = 0;
        }
        sessionEnd.schedule(SESSION_TIMEOUT);
    }

    synchronized void execute() {
        if (resumedAt != 0) {
            long now = host.getClock().elapsedRealtime();
            counted += now - resumedAt;
            resumedAt = now;
            fold.schedule(FOLD_INTERVAL);
        }
    }

    synchronized void runDeferred() {
        counted = 0;
    }

    synchronized long getElapsed() {
        execute();
        long elapsed = counted;
        counted = 0;
        return elapsed;
    }
}
