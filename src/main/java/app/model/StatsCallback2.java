/*
 * Callback receiving a list of stats entries plus a key and value.
 */
package app.model;

import java.util.List;

public interface StatsCallback2 {
    void onStatsReady(List<StatsEntry> records, String statsKey, String statsValue);
}
