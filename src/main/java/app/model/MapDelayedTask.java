/*
 * Runnable that passes the captured MapAct and delay value to MapAct.onStatusSettled when run, so
 * that call can be scheduled as a task.
 */
package app.model;

import com.p1.mobile.putong.ui.map.MapAct;

public final class MapDelayedTask implements Runnable {
    private final MapAct mapAct;
    private final long delayMillis;

    public MapDelayedTask(MapAct mapAct, long delayMillis) {
        this.mapAct = mapAct;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        MapAct.onStatusSettled(this.mapAct, this.delayMillis);
    }
}
