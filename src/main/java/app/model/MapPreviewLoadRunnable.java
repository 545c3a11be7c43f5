/*
 * Runnable that calls MapPreviewAct.addDestinationMarker on the activity it holds, each time it is
 * run.
 */
package app.model;

import com.p1.mobile.putong.ui.map.MapPreviewAct;

public final class MapPreviewLoadRunnable implements Runnable {
    private final MapPreviewAct activity;

    @Override
    public final void run() {
        MapPreviewAct.addDestinationMarker(this.activity);
    }

    public MapPreviewLoadRunnable(MapPreviewAct activity) {
        this.activity = activity;
    }
}
