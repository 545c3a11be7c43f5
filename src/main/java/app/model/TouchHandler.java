/*
 * Touch listener that forwards the touched view and MotionEvent to GoogleMapAct.onSearchViewTouch;
 * that boolean becomes the onTouch result, where true tells Android the event was consumed.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class TouchHandler implements View.OnTouchListener {
    private final GoogleMapAct activity;

    public TouchHandler(GoogleMapAct act) {
        this.activity = act;
    }

    @Override
    public final boolean onTouch(View searchView, MotionEvent event) {
        return GoogleMapAct.onSearchViewTouch(this.activity, searchView, event);
    }
}
