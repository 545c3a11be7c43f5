/*
 * Action1 that casts its argument to EventType2 and forwards it to MapAct.onLifecycleEvent for the
 * held activity.
 */
package app.model;

import com.p1.mobile.putong.ui.map.MapAct;

public final class MapActResultCallback implements Action1 {
    private final MapAct activity;

    @Override
    public final void call(Object type) {
        MapAct.onLifecycleEvent(this.activity, (EventType2) type);
    }

    public MapActResultCallback(MapAct activity) {
        this.activity = activity;
    }
}
