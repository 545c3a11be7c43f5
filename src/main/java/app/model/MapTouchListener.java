/*
 * Touch listener that hands each event to MapAct.onSearchTouch and returns its result, which tells
 * Android whether the touch was consumed.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

import com.p1.mobile.putong.ui.map.MapAct;

public final class MapTouchListener implements View.OnTouchListener {
    private final MapAct mapAct;

    public MapTouchListener(MapAct mapAct) {
        this.mapAct = mapAct;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return MapAct.onSearchTouch(this.mapAct, view, event);
    }
}
