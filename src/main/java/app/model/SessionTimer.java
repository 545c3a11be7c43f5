package app.model;

/**
 * Keeps one start time where 0 means not started, so after clear() isExpired returns true.
 */
public final class SessionTimer {
    private final LayoutInfo clock;
    private long startTime;

    public SessionTimer(LayoutInfo clock) {
        Preconditions2.checkNotNull(clock);
        this.clock = clock;
    }

    public final void start() {
        this.startTime = this.clock.elapsedRealtime();
    }

    public final void clear() {
        this.startTime = 0L;
    }

    // Expired when never started or when an hour has passed since start().
    public final boolean isExpired(long now) {
        if (this.startTime == 0) {
            return true;
        }
        // The bound is inclusive: a timer started at 5000 is expired once elapsedRealtime reaches
        // 3605000.
        return this.clock.elapsedRealtime() - this.startTime >= 3600000;
    }

    /** The page is hidden: events tracked now no longer name it as the page they came from. */
    public static void pause(TrackingEvent.PageInfo session) {
        FragNotifier.leave(session);
    }

    /** The page shows again: events tracked now name it as the page they came from. */
    public static void resume(TrackingEvent.PageInfo session) {
        FragNotifier.enter(session);
    }
}
