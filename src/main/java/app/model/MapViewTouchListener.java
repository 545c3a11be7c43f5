/*
 * Touch listener that delegates each event to MapAct.onSearchFocusTouchStatic and returns its
 * result as the consumed flag Android expects.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

import com.p1.mobile.putong.ui.map.MapAct;

public final class MapViewTouchListener implements View.OnTouchListener {
    private final MapAct mapAct;

    public MapViewTouchListener(MapAct mapAct) {
        this.mapAct = mapAct;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return MapAct.onSearchFocusTouchStatic(this.mapAct, view, event);
    }
}
