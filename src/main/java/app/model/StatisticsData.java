package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One batch for the sender: the events stored in the tracker's queue, at most a given count, and
 * when they were collected.
 */
final class StatisticsData {
    final List<StatEvent> events;
    final long collectedAt;

    private StatisticsData(List<StatEvent> events, long collectedAt) {
        this.events = events;
        this.collectedAt = collectedAt;
    }

    static StatisticsData collect() {
        return collect(Integer.MAX_VALUE);
    }

    static StatisticsData collect(int max) {
        EventQueue queue = Tracker.getInstance().eventQueue;
        List<StatEvent> stored = queue != null ? queue.events() : new ArrayList<StatEvent>();
        List<StatEvent> batch = stored.size() > max ? new ArrayList<>(stored.subList(0, max)) : stored;
        return new StatisticsData(batch, StatisticsSender.getCurrentTime());
    }
}
