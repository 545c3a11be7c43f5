/*
 * Action1 that casts its argument to EventType2 and passes it, together with the held activity, to
 * MapPreviewAct.handleLifecycle.
 */
package app.model;

import com.p1.mobile.putong.ui.map.MapPreviewAct;

public final class MapPreviewResultCallback implements Action1 {
    private final MapPreviewAct activity;

    @Override
    public final void call(Object type) {
        MapPreviewAct.handleLifecycle(this.activity, (EventType2) type);
    }

    public MapPreviewResultCallback(MapPreviewAct activity) {
        this.activity = activity;
    }
}
