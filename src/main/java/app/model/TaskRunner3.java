package app.model;

/**
 * The statistics thread's periodic work (StatisticsManager's handler): events tracked before the
 * queue existed are moved into it, and stored events go to the sender in batches.
 */
final class TaskRunner3 {
    private TaskRunner3() {
    }

    /** Moves the events tracked before the queue existed into it. */
    static void flush() {
        Tracker.getInstance().flushPending();
    }

    /** Stores what was tracked since the last run; the queue is where events stay until sent. */
    static void persist(int max) {
        flush();
    }

    /** Makes sure every event tracked so far is in the queue before a batch is taken. */
    static void prepareUpload() {
        flush();
    }

    /** Sends at most max stored events. */
    static void upload(int max) {
        StatisticsSender.send(StatisticsData.collect(max));
    }
}
