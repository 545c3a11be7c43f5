package app.model;

import java.util.List;

/**
 * Receives the statistics events stored so far, for StatisticsManager2.fetchData.
 */
public interface DataCallback {
    void onData(List<StatEvent> events);
}
